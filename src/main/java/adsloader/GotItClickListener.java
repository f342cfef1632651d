package adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * "Got it" on the no-network dialog: the app cannot start offline, so it closes.
 */
public class GotItClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public GotItClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
