/*
 * A Unity show listener for AdRuntime that clears its ready flag and reports completion or failure
 * to AdRuntime's AdFlow. Unlike UnityActivityShowListener, it holds no activity and starts no
 * further load.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Every completion state, skipped or completed, is reported as closed.
        AdRuntime.ready = false;
        AdRuntime.adFlow.onAdClosed();

    }


    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdRuntime.ready = false;
        AdRuntime.adFlow.onAdFailed();
    }
}
