package app.update.manager;

import android.app.PendingIntent;

/**
 * The service's answer for this app: whether an update is available and the intents that start
 * its flow per update type.
 */
public final class UpdateInfo {
    public boolean updateAvailable;
    public PendingIntent immediateIntent;
    public PendingIntent flexibleIntent;
    /**
     * Set once this info has launched the update flow.
     */
    public boolean launched;

    public PendingIntent intentFor(UpdateOptions options) {
        return options.appUpdateType == UpdateOptions.IMMEDIATE ? immediateIntent : flexibleIntent;
    }
}
