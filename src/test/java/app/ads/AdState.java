/*
 * Puts the static ad fields of several loaders back to their idle values, with no held ads, no
 * loading or showing flags, and slots and counters at zero; call it before a test that depends on
 * ads starting unloaded.
 */
package app.ads;

import com.obdero.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;

import adconfig.AdConfigHelper;
import adformatfour.AdFormatFourLoader;
import adformatone.AdFormatOneLoader;
import adloaders.NativeAdManager;
import banner.BannerAdLoader;

/** Clears the ad state an earlier test may leave half-way (its pending SDK answers go with its looper). */
public final class AdState {
    public static void reset() {
        InterstitialAdManager.admobInterstitial = null;
        InterstitialAdManager.adManagerInterstitial = null;
        InterstitialAdManager.metaInterstitial = null;
        InterstitialAdManager.appLovinInterstitial = null;
        InterstitialAdManager.admobLoading = InterstitialAdManager.adManagerLoading = InterstitialAdManager.metaLoading = false;
        InterstitialAdManager.appLovinLoading = InterstitialAdManager.unityLoading = InterstitialAdManager.unityReady = false;
        InterstitialAdManager.phase = InterstitialAdManager.adOrder = "0";
        AdRuntime.loading = AdRuntime.ready = false;
        AdsAppOpenClass.appOpenAd = null;
        AdsAppOpenClass.loadingAd = AdsAppOpenClass.showingAd = false;
        NativeAdManager.admobSlot = NativeAdManager.secondarySlot = NativeAdManager.facebookSlot = NativeAdManager.appLovinSlot = 0;
        BannerAdLoader.adView = null;
        AdFormatOneLoader.showing = AdFormatFourLoader.showing = false;
        AdConfigHelper.openCounter = AdConfigHelper.counter = 0;
        // keyIndex resets to -1 while the counters reset to 0; AdConfigHelperTest expects the
        // first nextAdKey call to give the first key.
        AdConfigHelper.keyIndex = -1;
    }
}
