package app.adsloader;

import android.content.Context;

public final class PrefsUtil {

    /**
     * Reads a boolean from the "AdsData" preferences file. defaultValue must be non-null because
     * it is unboxed.
     */
    public static Boolean getSharedBoolean(Context context, String key, Boolean defaultValue) {
        return Boolean.valueOf(context.getSharedPreferences("AdsData", Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue.booleanValue()));
    }
}
