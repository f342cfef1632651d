/*
 * Each click builds a new cancelable dialog from sample_redirect_dialog on
 * AppState.currentActivity with a transparent background. tvYes gets a YesClickListener and
 * tvCancel a DismissClickListener, both given this dialog.
 */
package app.adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

public final class RedirectClickListener implements View.OnClickListener {

    public final void onClick(View view) {
        Activity activity = AppState.currentActivity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.sample_redirect_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, and as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tvYes).setOnClickListener(new YesClickListener(activity, dialog));
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
