/*
 * Closes out a shown AdMob interstitial. When it is dismissed or fails to show, it clears the
 * cached ad, reports the outcome to the shared AdFlow, and calls startChain so loading starts
 * again from the first network in the configured order.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobShowCallback extends FullScreenContentCallback {

    public final Activity activity;

    public AdMobShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent();
        // A shown AdMob ad cannot be used again, and loadCurrentAd only requests a new one while
        // this field is null.
        InterstitialAdManager.admobInterstitial = null;
        InterstitialAdManager.adFlow.onAdClosed();
        InterstitialAdManager.startChain(activity);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdManager.admobInterstitial = null;
        // A failure to show is reported as onAdFailed rather than onAdClosed, but the chain
        // restarts the same way.
        InterstitialAdManager.adFlow.onAdFailed();
        InterstitialAdManager.startChain(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
