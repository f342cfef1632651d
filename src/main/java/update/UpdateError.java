package update;

/**
 * An in-app update request's failure; -9 means the update API is not available on this device.
 */
public final class UpdateError extends Exception {
    public UpdateError(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
