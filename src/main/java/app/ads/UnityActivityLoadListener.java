/*
 * Reports the result of a Unity interstitial load started by InterstitialAdManager back to its
 * static state. A success clears the loading flag and marks the ad ready. A failure clears both
 * flags and advances the fallback chain for the stored activity.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityActivityLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;

    public UnityActivityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialAdManager.unityLoading = false;
        InterstitialAdManager.unityReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        // unityLoading must be false before advanceChain, since loadCurrentAd returns early for
        // Unity while the flag is set.
        InterstitialAdManager.unityLoading = false;
        InterstitialAdManager.unityReady = false;
        InterstitialAdManager.advanceChain(activity);
    }
}
