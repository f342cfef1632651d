/*
 * Dismisses the given dialog, then continues the splash by calling loadAds on
 * AppState.currentActivity, which must be a SplashActivity.
 */
package app.adsloader;

import android.app.Dialog;
import android.view.View;

import com.obdero.Ads.AdsActivity.SplashActivity;

public final class DismissAndSplashClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissAndSplashClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        ((SplashActivity) AppState.currentActivity).loadAds();
    }
}
