// Stand-in for a Google Mobile Ads SDK internal protobuf enum verifier (number to value).
package com.google.android.gms.internal.ads;

public interface zzhbt {
    zzhbs zza(int i);
}
