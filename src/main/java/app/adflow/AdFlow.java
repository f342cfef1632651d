package app.adflow;

/**
 * What goes on after a full-screen ad: it was closed, or it could not be shown.
 */
public interface AdFlow {
    void onAdClosed();

    void onAdFailed();
}
