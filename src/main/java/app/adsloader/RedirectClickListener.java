package app.adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsOther.AdsConstantClass;

public final class RedirectClickListener implements View.OnClickListener {

    /**
     * Uses AppState.currentActivity, so that must be set before any click arrives.
     */
    public final void onClick(View view) {
        Activity activity = AppState.currentActivity;
        String string = AdsConstantClass.appId;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.sample_redirect_dialog);
        dialog.setCancelable(true);
        // A transparent background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT for full width and -2 is WRAP_CONTENT for height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.findViewById(R.id.tvYes).setOnClickListener(new YesClickListener(activity, dialog));
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
