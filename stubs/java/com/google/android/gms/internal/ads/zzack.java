// Stand-in for the Google Mobile Ads SDK internal listener registry interface.
package com.google.android.gms.internal.ads;

public interface zzack {
    void zza(zzacm listener);

    void zzb(zzacm listener);

    void zzc(zzacm listener, zzdv event);
}
