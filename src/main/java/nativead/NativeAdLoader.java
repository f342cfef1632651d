package nativead;

import android.app.Activity;

import adloaders.NativeAdManager;

/**
 * Loads the native ads ahead at start.
 */
public final class NativeAdLoader {
    public static void load(Activity activity) {
        NativeAdManager.refreshAds(activity);
    }
}
