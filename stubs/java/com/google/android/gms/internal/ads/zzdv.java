// Stand-in for a Google Mobile Ads SDK internal event type.
package com.google.android.gms.internal.ads;

public class zzdv {
}
