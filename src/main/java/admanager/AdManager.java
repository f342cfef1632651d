package admanager;

import android.app.Activity;

import app.ads.InterstitialAdManager;

/**
 * Readies the interstitial waterfall for a screen that leaves through an ad.
 */
public final class AdManager {
    public static void init(Activity activity) {
        InterstitialAdManager.startChain(activity);
    }
}
