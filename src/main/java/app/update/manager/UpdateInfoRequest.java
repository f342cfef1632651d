package app.update.manager;

import com.google.android.gms.tasks.TaskCompletionSource;

import update.UpdateError;

/**
 * Asks the update service for the update info of packageName and answers through target. It runs
 * only on a connector to the store's service; without the store's protocol here it answers that
 * the API is not available (-9), as a device without the store does.
 */
public final class UpdateInfoRequest implements Runnable {
    private final TaskCompletionSource<UpdateInfo> target;

    public UpdateInfoRequest(UpdateService service, TaskCompletionSource<UpdateInfo> source, String packageName, TaskCompletionSource<UpdateInfo> target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.trySetException(new UpdateError(-9));
    }
}
