package rewarded;

import android.app.Activity;

import app.ads.AdRuntime;

/**
 * Loads Unity's rewarded ad ahead, for a splash ad of network "u".
 */
public final class RewardedAdLoader {
    public static void load(Activity activity) {
        AdRuntime.load(activity, "Rewarded_Android", null);
    }
}
