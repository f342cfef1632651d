/*
 * Carries the chosen update type; UpdateInfo.intentFor returns the immediate intent only for
 * IMMEDIATE, otherwise the flexible one.
 */
package app.update.manager;

public final class UpdateOptions {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }
}
