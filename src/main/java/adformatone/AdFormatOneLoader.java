/*
 * Loads and shows one portrait app-open ad for adId when enabled is "1". These static fields are
 * shared with the two subclasses that reuse this class.
 */
package adformatone;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the app-open ad of the config's unit adId at start, one at a time. AdFormatTwoLoader and
 * AdFormatThreeLoader are this loader under other names.
 */
public class AdFormatOneLoader {
    public static String adId = "0";
    public static String enabled = "0";
    public static boolean showing = false;

    public static void show(Activity activity) {
        // Returns at once unless enabled is "1", adId is not "0" and no earlier ad is loading or
        // on screen.
        if (!enabled.equals("1") || adId.equals("0") || showing) return;
        // enabled drops back to "0" before the load, so one enabling gives one attempt even if the
        // load fails.
        enabled = "0";
        showing = true;
        AppOpenAd.load(activity, adId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() { showing = false; }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) { showing = false; }
                });
                ad.show(activity);
            }

            // Every end of the attempt (load failure, show failure or dismissal) clears showing
            // and lets the next enabled call through.
            @Override
            public void onAdFailedToLoad(LoadAdError error) { showing = false; }
        });
    }
}
