package app.adsloader;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Sets the appLovinInitialized flag that SplashCountDownTimer polls to end the splash early.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AdsConstantClass.appLovinInitialized = true;
    }
}
