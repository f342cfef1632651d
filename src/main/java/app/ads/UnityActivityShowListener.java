/*
 * Ends a Unity interstitial show for the activity it was built with. Both completion, in any
 * state, and a show failure clear unityReady, notify the shared AdFlow of the outcome, and restart
 * InterstitialAdManager's chain. Start and click events do nothing.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityActivityShowListener implements IUnityAdsShowListener {

    public final Activity activity;

    public UnityActivityShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad is handled the same as one watched
        // to the end.
        InterstitialAdManager.unityReady = false;
        InterstitialAdManager.adFlow.onAdClosed();
        InterstitialAdManager.startChain(activity);
    }


    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        InterstitialAdManager.unityReady = false;
        InterstitialAdManager.adFlow.onAdFailed();
        InterstitialAdManager.startChain(activity);
    }
}
