package app.update.manager;

import android.content.Context;

import app.contextwrap.ApplicationContextHolder;

import java.util.function.Supplier;

/**
 * Makes the update manager for the held context once and hands the same one out after.
 */
public final class UpdateManagerProvider {
    public final Supplier<UpdateManager> supplier;
    private UpdateManager manager;

    public UpdateManagerProvider(ApplicationContextHolder holder) {
        supplier = () -> {
            synchronized (this) {
                if (manager == null) {
                    Context context = holder.context;
                    manager = new InAppUpdateManager(new UpdateService(context), new InstallListener(), context);
                }
                return manager;
            }
        };
    }
}
