/*
 * Builds a new rate dialog on each start call and wires its two buttons before showing it.
 */
package adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

// Asks to rate the app: Rate stores "isRated" and opens the store page, Later just closes.
public class RatePromptDialog {
    private final Activity activity;

    public RatePromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.rate_dialog);
        // Later only closes the dialog and leaves isRated unset.
        dialog.findViewById(R.id.btn_rate_later).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_rate_now).setOnClickListener(v -> {
            // isRated is saved in the AdsData preferences before the store opens, so it stays true
            // whether or not the user rates there.
            activity.getSharedPreferences("AdsData", Activity.MODE_PRIVATE).edit().putBoolean("isRated", true).apply();
            dialog.dismiss();
            String appPackageName = activity.getPackageName();
            try {
                // market: opens the store app; when no app handles it, the web store page is tried
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        dialog.show();
    }
}
