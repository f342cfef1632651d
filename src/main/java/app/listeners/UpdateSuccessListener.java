package app.listeners;

import app.adsloader.AppState;
import app.update.manager.UpdateInfo;
import app.update.manager.UpdateOptions;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obdero.Ads.AdsActivity.SplashActivity;

/**
 * Answer of AppState.checkForUpdate: an available update starts its flow through the splash's
 * updateLauncher; otherwise the splash goes on to loadAds. kind 8 (the only one made) is that
 * check's listener.
 */
public final class UpdateSuccessListener implements OnSuccessListener<UpdateInfo> {

    public UpdateSuccessListener(int kind) {
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (!info.updateAvailable || !AppState.appUpdateManager.startUpdate(info, SplashActivity.updateLauncher, new UpdateOptions(UpdateOptions.FLEXIBLE))) {
            ((SplashActivity) AppState.currentActivity).loadAds();
        }
    }
}
