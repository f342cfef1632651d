package app.update.manager;

/**
 * Holds the one UpdateManagerProvider, made by AppState.checkForUpdate.
 */
public final class UpdateManagerFactory {
    public static UpdateManagerProvider sharedInstance;
}
