// Stand-in for the Meta Audience Network interstitial: a load answers through its listener on the
// main looper (no fill for an empty or "0" placement id); show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }

    /**
     * Fill here depends only on the placement id, with no network request.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !(placementId == null || placementId.isEmpty() || placementId.equals("0"));
            if (loaded) listener.onAdLoaded(this); else listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() { return loaded; }

    /**
     * Always returns true and fires callbacks even with nothing loaded, unlike the SDK.
     */
    public boolean show() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { listener.onInterstitialDisplayed(this); listener.onLoggingImpression(this); });
        main.post(() -> listener.onInterstitialDismissed(this));
        loaded = false;
        return true;
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener l;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) { this.l = l; return this; }

        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(l); }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }
}
