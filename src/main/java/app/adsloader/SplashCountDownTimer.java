package app.adsloader;

import android.os.CountDownTimer;

import app.callback.SplashCallback;
import app.splash.SplashTarget;

import com.obdero.Ads.AdsActivity.SplashActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Counts down five seconds in one-second ticks and continues the splash with checkVersionUpdate,
 * early on the first tick where both SDK flags are set, or at finish.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashTarget callback;

    public SplashCountDownTimer(SplashCallback splashCallback) {
        super(5000, 1000);
        this.callback = splashCallback;
    }

    public final void onFinish() {
        this.callback.getClass();
        ((SplashActivity) AdsConfig.getActivity()).checkVersionUpdate();
    }

    public final void onTick(long millisUntilFinished) {
        if (AdsConstantClass.mobileAdsInitialized && AdsConstantClass.appLovinInitialized) {
            this.callback.getClass();
            ((SplashActivity) AdsConfig.getActivity()).checkVersionUpdate();
            // Cancelling after the early call keeps onFinish from calling checkVersionUpdate a
            // second time.
            cancel();
        }
    }
}
