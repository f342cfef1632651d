package app.ads;

import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.adflow.AdFlow;

/**
 * Show callbacks for the AdRuntime path. Only completion and failure change state, and both end
 * the current ad.
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AdFlow flow = AdRuntime.adFlow;
        String s = AdsConstantClass.appId;

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Cleared before notifying the flow, so an ad that was shown is never treated as ready
        // again.
        AdRuntime.ready = false;
        AdRuntime.adFlow.onAdClosed();
        String s1 = AdsConstantClass.appId;

    }


    @Override
    public void onUnityAdsShowClick(String placementId) {
        AdFlow flow = AdRuntime.adFlow;
        String s = AdsConstantClass.appId;

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdRuntime.ready = false;
        AdRuntime.adFlow.onAdFailed();
        String s1 = AdsConstantClass.appId;
    }
}
