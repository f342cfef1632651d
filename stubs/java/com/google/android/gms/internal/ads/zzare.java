// Stand-in for a Google Mobile Ads SDK internal queued request item.
package com.google.android.gms.internal.ads;

public class zzare {
}
