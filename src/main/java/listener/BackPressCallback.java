/*
 * Back-press callback, enabled from construction by super(true), that hands every back press to
 * AdHelper.onBackPressed with the activity it was built with.
 */
package listener;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.adsloader.AdHelper;

public final class BackPressCallback extends OnBackPressedCallback {
    private final Activity activity;

    public BackPressCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        AdHelper.onBackPressed(activity);
    }
}
