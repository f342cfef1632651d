package adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "Disconnect" on the VPN dialog: opens the VPN settings and closes the app, to be opened again
 * without the VPN.
 */
public final class VpnDisconnectListener extends GotItClickListener {
    private final Activity activity;

    public VpnDisconnectListener(Dialog dialog, Activity activity) {
        super(dialog, activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
        super.onClick(view);
    }
}
