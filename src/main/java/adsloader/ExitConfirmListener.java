package adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

// Yes on the exit sheet closes the app.
public final class ExitConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public ExitConfirmListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
