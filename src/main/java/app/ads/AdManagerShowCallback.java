/*
 * Handles the end of a shown Ad Manager interstitial. When the ad is dismissed or fails to show,
 * it drops the cached ad, tells the shared AdFlow which outcome happened, and restarts the load
 * chain from the configured order so that a new ad gets prepared.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdManagerShowCallback
        extends FullScreenContentCallback {

    public final Activity activity;

    public AdManagerShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The used ad is cleared first so the restarted chain passes the null check in
        // loadCurrentAd; if it stayed cached, no new Ad Manager load would start.
        InterstitialAdManager.adManagerInterstitial = null;
        InterstitialAdManager.adFlow.onAdClosed();
        InterstitialAdManager.startChain(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdManager.adManagerInterstitial = null;
        InterstitialAdManager.adFlow.onAdFailed();
        InterstitialAdManager.startChain(activity);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
