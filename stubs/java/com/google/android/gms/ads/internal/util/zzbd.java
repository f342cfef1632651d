// Stand-in for a Google Mobile Ads SDK internal utility interface.
package com.google.android.gms.ads.internal.util;

public interface zzbd {
}
