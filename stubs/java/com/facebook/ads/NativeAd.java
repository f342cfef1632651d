// Stand-in for a Meta Audience Network native ad: a load answers through its listener on the main
// looper (no fill for an empty or "0" placement id, else a blank ad).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener l = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty() || placementId.equals("0")) l.onError(this, new AdError());
            else { l.onMediaDownloaded(this); l.onAdLoaded(this); }
        });
    }

    /**
     * Fixed texts in this stub, unlike the SDK, which returns the loaded ad's own fields.
     */
    public boolean hasCallToAction() { return true; }
    public String getAdCallToAction() { return "Open"; }
    public String getAdvertiserName() { return "Ad"; }
    public String getAdBodyText() { return ""; }
    public String getSponsoredTranslation() { return "Sponsored"; }

    public void unregisterView() {}

    /**
     * Does nothing in this stub; the SDK binds clicks and impressions to these views.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {}

    public class NativeAdLoadConfigBuilder {
        private NativeAdListener l;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) { this.l = l; return this; }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(l); }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }
}
