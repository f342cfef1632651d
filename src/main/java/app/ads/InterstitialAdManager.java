/*
 * Drives a fallback chain of interstitial ads across AdMob, Ad Manager, Meta, AppLovin and Unity,
 * keeping each network's cached ad and loading flag in shared static fields. startChain reads the
 * configured order, sets phase to "1" and calls loadCurrentAd, which sends one load request for
 * the network named by adOrder. The per-network callbacks write their results back here. A load
 * failure calls advanceChain, and a dismissed or failed show calls startChain again. None of these
 * fields or methods are synchronized.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.unity3d.ads.UnityAds;

import adconfig.AdConfigHelper;
import app.adsloader.AdsConfig;
import app.adsloader.ConfigCodec;
import app.adflow.AdFlow;

public final class InterstitialAdManager {

    /**
     * For each network, loadCurrentAd requests an ad only while its loading flag is false and its
     * cached ad is null, so callbacks must reset both when an ad fails or is used.
     */
    public static InterstitialAd admobInterstitial;
    public static boolean admobLoading = false;

    public static AdManagerInterstitialAd adManagerInterstitial;
    public static boolean adManagerLoading = false;

    /**
     * phase is "1" right after startChain, "2" after one failed load, and "0" once the chain has
     * stepped back and will not advance again; adOrder is the code loadCurrentAd dispatches on.
     */
    public static String phase = "0";
    public static String adOrder = "0";

    /**
     * Show callbacks call onAdClosed or onAdFailed on this field without a null check, so it must
     * be assigned before any ad is shown.
     */
    public static AdFlow adFlow;
    public static UnityActivityShowListener unityShowListener;

    /**
     * Unity keeps no ad object here; unityReady marks a loaded placement instead.
     */
    public static boolean unityReady = false;
    public static boolean unityLoading = false;

    public static com.applovin.mediation.ads.MaxInterstitialAd
            appLovinInterstitial = null;
    public static boolean appLovinLoading = false;


    public static com.facebook.ads.InterstitialAd metaInterstitial;
    public static boolean metaLoading = false;

    // After a failed load, tries the next network in the order once, then the previous one, then stops.
    public static void advanceChain(Activity activity) {

        // Example: startChain sets phase "1". A first failed load moves to "2" and the advanced
        // order. A second failure sets "0" and loads the rewound order. A failure there matches
        // neither branch, so nothing more loads until startChain runs again.
        if (phase.equals("1")) {

            phase = "2";
            adOrder = ConfigCodec.advanceOrder(adOrder);
            loadCurrentAd(activity);

        } else if (phase.equals("2")) {

            if (phase.equals("2")) {

                phase = "0";
                adOrder = ConfigCodec.rewindOrder(adOrder);
                loadCurrentAd(activity);
            }
        }
    }

    public static void loadCurrentAd(Activity activity) {

        // The branches are tested in this order. An exact "g" selects AdMob, any other order
        // containing "gs" selects Ad Manager, and after that "f", "fs", "a" and "u" are compared
        // exactly. Any order that matches none of these loads nothing.
        if (adOrder.equals("g")) {

            // Until the Mobile Ads SDK has initialized, the ad is dropped and advanceChain is not
            // called, so the chain stops here.
            if (!AdsConstantClass.mobileAdsInitialized) {
                admobInterstitial = null;
                return;
            }

            // A new show callback is made on each call, but it is attached to an ad only through
            // AdMobLoadCallback once a load succeeds.
            AdMobShowCallback callback =
                    new AdMobShowCallback(activity);

            // If a load is already in flight or an ad is cached, nothing is requested and no
            // callback fires, so the chain does not advance from here.
            if (!admobLoading && admobInterstitial == null) {
                AdRequest request =
                        new AdRequest.Builder().build();

                // The flag is set before the request so that a second call made before the result
                // arrives skips the load.
                admobLoading = true;

                InterstitialAd.load(
                        activity,
                        "ca-app-pub-3940256099942544/1033173712",
                        request,
                        new AdMobLoadCallback(callback, activity)
                );
            }
        }

        else if (adOrder.contains("gs")) {

            String adUnitId = AdConfigHelper.getAdManagerUnitId(adOrder);

            if (!AdsConstantClass.mobileAdsInitialized) {
                adManagerInterstitial = null;
                return;
            }

            AdManagerShowCallback callback =
                    new AdManagerShowCallback(activity);

            if (!adManagerLoading && adManagerInterstitial == null) {
                AdManagerAdRequest request =
                        new AdManagerAdRequest.Builder().build();

                adManagerLoading = true;

                AdManagerInterstitialAd.load(
                        activity,
                        adUnitId,
                        request,
                        new AdManagerLoadCallback(callback, activity)
                );
            }
        }
        else if (adOrder.equals("f")) {
            loadMetaInterstitial(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        }

        else if (adOrder.equals("fs")) {
            loadMetaInterstitial(activity, AdsConstantClass.facebookInterstitialId);
        }

        else if (adOrder.equals("a")) {

            // AppLovin is gated on appLovinInitialized, not mobileAdsInitialized.
            if (!AdsConstantClass.appLovinInitialized) {
                appLovinInterstitial = null;
                return;
            }

            // The ad object is stored as soon as the request starts, so appLovinInterstitial is
            // non-null while loading; AppLovinAdListener clears it on load failure, on hide and on
            // display failure.
            if (!appLovinLoading && appLovinInterstitial == null) {
                appLovinLoading = true;

                appLovinInterstitial =
                        new com.applovin.mediation.ads.MaxInterstitialAd(
                                "YOUR_AD_UNIT_ID",
                                activity
                        );
                appLovinInterstitial.loadAd();
                appLovinInterstitial
                        .setListener(
                                new AppLovinAdListener(activity)
                        );
            }
        }
        else if (adOrder.equals("u")) {

            // Unity is guarded only by the loading flag; unityReady is not checked, so a placement
            // that is already ready is loaded again.
            if (!AdsConstantClass.unityInitialized || unityLoading) return;

            // The static show listener is replaced on every Unity load and is bound to the current
            // activity.
            unityShowListener =
                    new UnityActivityShowListener(activity);

            UnityActivityLoadListener loadListener =
                    new UnityActivityLoadListener(activity);

            unityLoading = true;

            UnityAds.load(
                    "Interstitial_Android",
                    loadListener
            );
        }
        else {
        }
    }

    public static void startChain(Activity activity) {

        // In these early returns, phase and adOrder keep their previous values and no callback is
        // expected.
        if (!AdsConstantClass.isNetworkConnected(activity)) return;
        if (AdsConfig.getConfig() == null ||
                AdsConfig.getConfig().interstitialMode == null ||
                AdsConfig.getConfig().interstitialMode == 0) {
            return;
        }

        // Because shows that end or fail call startChain, each one restarts from the configured
        // first network with phase "1", giving the chain its full fallback again.
        adOrder = AdConfigHelper.getAdOrder();
        phase = "1";
        loadCurrentAd(activity);
    }
    public static void loadMetaInterstitial(Activity activity, String placementId) {
        // The listener captures activity so its dismissal and error handlers can restart or
        // advance the chain for that screen.
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) {
                metaInterstitial = null;
                adFlow.onAdClosed();
                startChain(activity);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                metaInterstitial = null;
                metaLoading = false;
                adError.getErrorMessage();
                advanceChain(activity);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // As with AppLovin, metaInterstitial was set before the load, so success only
                // clears the flag.
                metaLoading = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        };

        if (!metaLoading && metaInterstitial == null) {
            metaLoading = true;

            // The ad is stored before loadAd so the guard above stays closed while the request is
            // pending; onError clears it again.
            metaInterstitial =
                    new com.facebook.ads.InterstitialAd(activity, placementId);

            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadConfig =
                    metaInterstitial.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build();

            metaInterstitial.loadAd(loadConfig);
        }
    }


}
