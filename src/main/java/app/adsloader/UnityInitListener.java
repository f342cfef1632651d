package app.adsloader;

import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Records the Unity init outcome in unityInitialized: true on completion, false on failure. Error
 * details are ignored.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        AdsConstantClass.unityInitialized = true;
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        AdsConstantClass.unityInitialized = false;
    }
}
