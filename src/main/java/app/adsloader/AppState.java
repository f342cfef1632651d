/*
 * Gets an update manager from a shared provider created on first use, asks it for update info, and
 * hands success to UpdateSuccessListener(8). If the request fails, or installListener later
 * reports status 11, the splash continues through SplashActivity.loadAds. Both paths cast the
 * static currentActivity to SplashActivity, so it must hold one before checkForUpdate runs and
 * while callbacks arrive.
 */
package app.adsloader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.contextwrap.ApplicationContextHolder;
import app.listeners.UpdateSuccessListener;
import app.update.listener.InstallStateListener;
import app.update.manager.UpdateManager;
import app.update.manager.UpdateManagerFactory;
import app.update.manager.UpdateManagerProvider;
import app.update.status.InstallStatusInfo;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.obdero.Ads.AdsActivity.SplashActivity;

public final class AppState {
    /**
     * Replaced with a manager from the shared provider on every checkForUpdate call.
     */
    public static UpdateManager appUpdateManager;
    public static Activity currentActivity;
    public static final InstallStateListener installListener = new InstallStateListener() {
        @Override
        public final void onStateChanged(InstallStatusInfo installState) {
            // Only status 11 continues to loadAds; every other status is ignored by this listener.
            if (installState.getInstallStatus() == 11) {
                ((SplashActivity) AppState.currentActivity).loadAds();
                Log.d("InstallDownloded", "InstallStatus sucsses");
            }
        }
    };

    public static void checkForUpdate() {
        Context context = currentActivity;
        UpdateManagerProvider updateManagerProvider;
        // The null check and the creation both run under the class lock, so concurrent callers end
        // up with one shared provider.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.sharedInstance == null) {
                // The provider is built on the application context when there is one, falling back
                // to the activity otherwise.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                UpdateManagerFactory.sharedInstance = new UpdateManagerProvider(new ApplicationContextHolder(context));
            }
            updateManagerProvider = UpdateManagerFactory.sharedInstance;
        }
        appUpdateManager = updateManagerProvider.supplier.get();
        appUpdateManager.prepare();

        Task updateInfoTask = appUpdateManager.requestUpdateInfo();

        updateInfoTask.addOnSuccessListener(new UpdateSuccessListener(8));

        // A failed update-info request goes straight to loading ads, so the splash is not left
        // waiting on the update check.
        updateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                ((SplashActivity) AppState.currentActivity).loadAds();
            }
        });
    }
}
