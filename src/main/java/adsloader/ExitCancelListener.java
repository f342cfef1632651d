/*
 * Dismisses only the dialog it was given; the activity behind it stays open.
 */
package adsloader;

import android.app.Dialog;
import android.view.View;

public final class ExitCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public ExitCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
