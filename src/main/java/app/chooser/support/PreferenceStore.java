/*
 * Wraps the private SharedPreferences file named "My Prefrence"; every instance opens that same
 * file.
 */
package app.chooser.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("My Prefrence", Context.MODE_PRIVATE);
    }
}
