/*
 * A Unity load listener that reports to AdRuntime instead of InterstitialAdManager. It updates
 * AdRuntime's loading and ready flags, then calls handleLoadSuccess or handleLoadFailure with the
 * activity it was given when constructed.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;

    public UnityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The flags are set before the handler runs, so the handler sees loading as false and
        // ready matching the result.
        AdRuntime.loading = false;
        AdRuntime.ready = true;
        AdRuntime.handleLoadSuccess(activity);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AdRuntime.loading = false;
        AdRuntime.ready = false;
        AdRuntime.handleLoadFailure(activity);
    }
}
