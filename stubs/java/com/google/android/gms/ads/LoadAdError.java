// Stand-in for the Google Mobile Ads load error (the stand-ins only report no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError() { super("No fill."); }
}
