package app.update.status;

/**
 * An install-state update; status 11 means the update is downloaded.
 */
public final class InstallStatusInfo {
    private final int installStatus;

    public InstallStatusInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    public int getInstallStatus() {
        return installStatus;
    }
}
