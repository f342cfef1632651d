// Stand-in for a Google Mobile Ads SDK internal listener type.
package com.google.android.gms.internal.ads;

public interface zzacm {
}
