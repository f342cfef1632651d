/*
 * Click handler for the update dialog's button: with a network connection it reruns
 * AppState.checkForUpdate; without one it shows a "No Internet" toast and leaves the dialog open.
 */
package com.obdero.Ads.AdsActivity;

import android.view.View;
import android.widget.Toast;

import com.obdero.Ads.AdsOther.AdsConstantClass;

import app.adsloader.AppState;

public record InternetRetryListener(SplashActivity owner) implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (AdsConstantClass.isNetworkConnected(owner)) {
            AppState.checkForUpdate();
        } else {
            Toast.makeText(owner, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
