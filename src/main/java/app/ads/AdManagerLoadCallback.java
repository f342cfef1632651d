/*
 * Receives the result of an Ad Manager interstitial load and writes it into
 * InterstitialAdManager's static state. On success it caches the ad, attaches the show callback it
 * was built with, and clears the loading flag. On failure it clears the ad and the flag, then asks
 * the manager to try the next network in its order.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdManagerLoadCallback
        extends AdManagerInterstitialAdLoadCallback {

    public final FullScreenContentCallback callback;
    public final Activity activity;

    public AdManagerLoadCallback(
            AdManagerShowCallback callback,
            Activity activity
    ) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {

        InterstitialAdManager.adManagerInterstitial =
                ad;

        InterstitialAdManager.adManagerInterstitial
                .setFullScreenContentCallback(callback);
        // This flag is cleared only after the ad is stored, so the guard in loadCurrentAd, which
        // needs no load in flight and no cached ad, stays closed the whole time.
        InterstitialAdManager.adManagerLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdManager.adManagerInterstitial = null;
        error.toString();
        // The flag must be false before advanceChain runs, because loadCurrentAd skips a new Ad
        // Manager request while it is set, for example if the chain steps back to Ad Manager.
        InterstitialAdManager.adManagerLoading = false;
        InterstitialAdManager.advanceChain(activity);
    }
}
