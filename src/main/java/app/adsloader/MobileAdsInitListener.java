/*
 * Called when the mobile ads SDK finishes initializing; it only raises a static flag.
 */
package app.adsloader;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Sets the mobileAdsInitialized flag that SplashCountDownTimer waits for beside
 * appLovinInitialized.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The flag is set whatever the per-adapter status says, so readers learn only that
        // initialization ended.
        AdsConstantClass.mobileAdsInitialized = true;
    }
}
