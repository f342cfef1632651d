/*
 * Declares the in-app update calls: prepare and dispose around use, fetching update info as a
 * Task, and starting the update flow.
 */
package app.update.manager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

/**
 * The in-app update manager (InAppUpdateManager).
 */
public interface UpdateManager {
    /**
     * Registers AppState.installListener for install-state updates.
     */
    void prepare();

    void dispose();

    Task<UpdateInfo> requestUpdateInfo();

    /**
     * Returns whether the flow started; on false, UpdateSuccessListener goes on to loadAds
     * instead.
     */
    boolean startUpdate(UpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, UpdateOptions options);
}
