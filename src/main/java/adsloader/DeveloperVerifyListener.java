package adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * "Verify" on the developer-options dialog: runs the gate again, which goes on to the config once
 * developer options are off and shows this dialog again while they are on.
 */
public final class DeveloperVerifyListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public DeveloperVerifyListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdsConstantClass.checkNetworkAndDevice(activity);
    }
}
