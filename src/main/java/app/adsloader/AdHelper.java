/*
 * Puts an interstitial gate in front of screen changes and back presses. The caller's next step is
 * wrapped as a Runnable. showInterstitial either runs it at once or leaves it to
 * InterstitialAdManager.adFlow, which runs it when the shown ad closes or fails. The shared
 * AdConfigHelper.interstitialCounter and the config's interstitialFrequency decide which calls
 * show an ad. loadAd fills the ad container apart from this gate.
 */
package app.adsloader;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import com.unity3d.ads.UnityAds;

import adconfig.AdConfigHelper;
import adloaders.NativeAdManager;
import app.adflow.AdFlow;
import app.ads.InterstitialAdManager;

public final class AdHelper {

    public static void openActivity(Activity activity, Intent intent, boolean finish) {
        showInterstitial(activity, true, () -> {
            activity.startActivity(intent);
            if (finish) activity.finish();
        });
    }

    public static void openScreen(Activity activity, Intent intent, boolean finish) {
        openActivity(activity, intent, finish);
    }

    public static void onBackPressed(Activity activity) {
        // A null or 0 value finishes the activity at once; any other value puts finish behind the
        // gate.
        Integer onBack = AdsConfig.getConfig().isShowInterstitialOnBack;
        showInterstitial(activity, onBack != null && onBack != 0, activity::finish);
    }

    public static void onBackRequested(Activity activity) {
        onBackPressed(activity);
    }

    // Every interstitialFrequency-th call shows the held interstitial; next runs once it closes or fails, else at once.
    static void showInterstitial(Activity activity, boolean allowed, Runnable next) {
        Integer every = AdsConfig.getConfig().interstitialFrequency;
        // A disallowed call, or a null or 0 frequency, returns before the counter is touched.
        if (!allowed || every == null || every == 0) {
            next.run();
            return;
        }
        // With every = 3 and the counter starting at 0, it goes to 1, then 2, then reaches 3 and
        // resets to 0, so every third gated call shows an ad.
        if (++AdConfigHelper.interstitialCounter >= every) AdConfigHelper.interstitialCounter = 0;
        // This is set before the counter check, so even a call that skips the ad replaces the flow
        // left by an earlier call.
        InterstitialAdManager.adFlow = new AdFlow() {
            public void onAdClosed() { next.run(); }
            public void onAdFailed() { next.run(); }
        };
        if (AdConfigHelper.interstitialCounter != 0) next.run();
        else if (InterstitialAdManager.admobInterstitial != null) InterstitialAdManager.admobInterstitial.show(activity);
        else if (InterstitialAdManager.adManagerInterstitial != null) InterstitialAdManager.adManagerInterstitial.show(activity);
        else if (InterstitialAdManager.metaInterstitial != null && InterstitialAdManager.metaInterstitial.isAdLoaded()) InterstitialAdManager.metaInterstitial.show();
        else if (InterstitialAdManager.appLovinInterstitial != null && InterstitialAdManager.appLovinInterstitial.isReady()) InterstitialAdManager.appLovinInterstitial.showAd();
        else if (InterstitialAdManager.unityReady) UnityAds.show(activity, "Interstitial_Android", InterstitialAdManager.unityShowListener);
        else next.run();
    }

    // Fills the screen's ad container (adsLayoutFragment) with a native or banner ad, as the exit dialog does.
    public static void loadAd(Activity activity, int heightDp, int count, boolean adaptive) {
        // If this screen has no such container, nothing is loaded.
        ViewGroup adsLayout = activity.findViewById(R.id.adsLayoutFragment);
        if (adsLayout != null) NativeAdManager.fillAdContainer(activity, adsLayout, heightDp, count, adaptive);
    }
}
