package app.adsloader;

/**
 * Shared start-up state that the SDK init listeners read.
 */
public final class AppConstants {
    public static int state;
}
