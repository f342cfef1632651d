// Stand-in for a Google Mobile Ads SDK internal protobuf enum; the stand-in knows no values, so every number maps to null.
package com.google.android.gms.internal.ads;

public final class zzhiw {
    public static zzhbs zzb(int i) {
        return null;
    }
}
