/*
 * Listens to an AppLovin MAX interstitial that InterstitialAdManager creates. A successful load
 * only clears the loading flag. A hidden ad or a display failure clears the stored ad, reports to
 * AdFlow and restarts the chain. A load failure clears the flag and the ad and then advances the
 * chain. Click and display events are ignored.
 */
package app.ads;

import android.app.Activity;

public final class AppLovinAdListener
        implements com.applovin.mediation.MaxAdListener {

    public final Activity activity;

    public AppLovinAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd ad) {
        // The ad object was already stored in appLovinInterstitial when the request began, so only
        // the flag changes here.
        InterstitialAdManager.appLovinLoading = false;
    }
    @Override
    public void onAdClicked(com.applovin.mediation.MaxAd ad) {
    }
    @Override
    public void onAdHidden(com.applovin.mediation.MaxAd ad) {
        InterstitialAdManager.appLovinInterstitial = null;
        InterstitialAdManager.adFlow.onAdClosed();
        InterstitialAdManager.startChain(activity);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
        // Both the flag and the ad are cleared before advancing; otherwise loadCurrentAd's guard
        // would block a new AppLovin request if the chain comes back to it.
        InterstitialAdManager.appLovinLoading = false;
        InterstitialAdManager.appLovinInterstitial = null;
        error.getMessage();

        InterstitialAdManager.advanceChain(activity);
    }

    @Override
    public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {
        InterstitialAdManager.appLovinInterstitial = null;
        InterstitialAdManager.adFlow.onAdFailed();
        InterstitialAdManager.startChain(activity);
    }
}
