package appad;

import android.app.Activity;

import banner.BannerAdLoader;

/**
 * Loads ahead the banner of the config's unit adId for the next screen's banner area.
 */
public final class AppAdLoader {
    public static String adId = "0";
    public static String enabled = "0";

    public static void show(Activity activity) {
        if (!enabled.equals("1") || adId.equals("0")) return;
        enabled = "0";
        BannerAdLoader.load(activity, adId);
    }
}
