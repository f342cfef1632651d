/*
 * Receives the result of an AdMob interstitial load and records it in InterstitialAdManager. A
 * loaded ad is cached with the given show callback attached, and the loading flag is cleared. A
 * failed load clears both, then hands control to advanceChain so that the next network in the
 * order is tried.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {

    public final FullScreenContentCallback callback;
    public final Activity activity;

    public AdMobLoadCallback(AdMobShowCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAdManager.admobInterstitial =
                ad;
        InterstitialAdManager.admobInterstitial
                .setFullScreenContentCallback(callback);
        // The ad is stored before the flag drops, so loadCurrentAd's guard never sees both the
        // flag false and no cached ad while this ad is available.
        InterstitialAdManager.admobLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        error.toString();
        InterstitialAdManager.admobInterstitial = null;
        // The flag is reset before advancing because loadCurrentAd skips AdMob while it is true,
        // which would block a retry if the order returns to AdMob.
        InterstitialAdManager.admobLoading = false;
        InterstitialAdManager.advanceChain(activity);
    }
}
