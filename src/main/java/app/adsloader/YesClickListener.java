/*
 * Built with the activity and the dialog it acts on. The store address comes from the running
 * app's package name, so each build points at its own listing.
 */
package app.adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, then closes the redirect dialog.
 */
public final class YesClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public YesClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        dialog.dismiss();
    }
}
