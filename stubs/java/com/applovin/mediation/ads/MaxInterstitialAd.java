// Stand-in for the AppLovin MAX interstitial: a load answers through its listener on the main
// looper (no fill for an empty or "0" unit id); showAd() reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = !(adUnitId == null || adUnitId.isEmpty() || adUnitId.equals("0"));
            if (listener == null) return;
            if (ready) listener.onAdLoaded(this); else listener.onAdLoadFailed(adUnitId, () -> "No fill");
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        ready = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdDisplayed(this));
        main.post(() -> listener.onAdHidden(this));
    }
}
