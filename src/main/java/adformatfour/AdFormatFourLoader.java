/*
 * Loads and shows one interstitial for adId when enabled is "1", using the showing flag to refuse
 * overlapping attempts.
 */
package adformatfour;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the interstitial of the config's unit adId at start, one at a time.
 */
public final class AdFormatFourLoader {
    public static String adId = "0";
    public static String enabled = "0";
    public static boolean showing = false;

    public static void show(Activity activity) {
        // Nothing happens unless enabled is "1", adId is not "0" and no earlier attempt is still
        // loading or on screen.
        if (!enabled.equals("1") || adId.equals("0") || showing) return;
        // Resetting enabled makes each enabling good for a single attempt, so a later call needs
        // enabled set to "1" again.
        enabled = "0";
        showing = true;
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() { showing = false; }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) { showing = false; }
                });
                ad.show(activity);
            }

            // showing is cleared on a failed load here and, above, on dismissal or a failed show;
            // while an ad is on screen it stays true.
            @Override
            public void onAdFailedToLoad(LoadAdError error) { showing = false; }
        });
    }
}
