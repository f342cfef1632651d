package app.adsloader;

import android.content.Context;

public final class PrefsUtil {

    /**
     * Reads a boolean from the "AdsData" preferences file. bool must be non-null because it is
     * unboxed.
     */
    public static Boolean getSharedBoolean(Context context, String str, Boolean bool) {
        return Boolean.valueOf(context.getSharedPreferences("AdsData", 0)
                .getBoolean(str, bool.booleanValue()));
    }
}
