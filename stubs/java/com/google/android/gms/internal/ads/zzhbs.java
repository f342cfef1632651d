// Stand-in for a Google Mobile Ads SDK internal protobuf enum value type.
package com.google.android.gms.internal.ads;

public interface zzhbs {
}
