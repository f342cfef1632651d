// Stand-in for a Google Mobile Ads native ad: a blank ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() { return "Ad"; }
    public String getBody() { return ""; }
    public String getCallToAction() { return "Open"; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
