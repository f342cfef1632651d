// Stand-in for the AppLovin MAX native ad loader: a load answers on the main looper with a blank
// template view, or no fill for an empty or "0" unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || adUnitId.equals("0")) listener.onNativeAdLoadFailed(adUnitId, () -> "No fill");
            else listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {});
        });
    }
}
