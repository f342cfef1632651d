/*
 * Ends the splash through one AdFlow. Network "u" hands the flow to AdRuntime, any other network
 * loads a portrait app-open ad, and each close or failure here leads to activity.navigateNext().
 */
package adloader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdero.Ads.AdsActivity.SplashActivity;

import app.adflow.AdFlow;
import app.ads.AdRuntime;

/**
 * The splash ad of network adId: loaded with unit id key and shown; the splash goes on when it
 * closes or fails.
 */
public final class AdLoader {
    /**
     * "u" routes the load to AdRuntime; any other value, including "0", takes the app-open path.
     */
    public static String adId = "0";
    public static String enabled = "0";

    public static void load(SplashActivity activity, String key) {
        AdFlow flow = new AdFlow() {
            public void onAdClosed() { next(); }

            public void onAdFailed() { next(); }

            // Clears the flow held in AdRuntime.adFlow, then leaves the splash.
            void next() {
                AdRuntime.adFlow = null;
                activity.navigateNext();
            }
        };
        if (adId.equals("u")) {
            AdRuntime.load(activity, key, flow);
            // Returns so that the app-open load below does not also run for a "u" network.
            return;
        }
        // Here key is the unit id, not the network code.
        AppOpenAd.load(activity, key, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() { flow.onAdClosed(); }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) { flow.onAdFailed(); }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) { flow.onAdFailed(); }
        });
    }
}
