// Stand-in for the Google Mobile Ads native ad loader.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Answers from the unit id alone with a blank NativeAd, unlike the SDK, which makes a
            // network request.
            if (AdRequest.noFill(builder.unitId)) builder.listener.onAdFailedToLoad(new LoadAdError());
            else builder.nativeListener.onNativeAdLoaded(new NativeAd());
        });
    }

    public static class Builder {
        final String unitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener listener = new AdListener() {};

        public Builder(android.content.Context context, String unitId) { this.unitId = unitId; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { nativeListener = l; return this; }

        public Builder withAdListener(AdListener l) { listener = l; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
