package app.update.manager;

import app.update.listener.InstallStateListener;

/**
 * Holds the listener that the update service's install-state updates go to.
 */
public final class InstallListener {
    private InstallStateListener listener;

    public synchronized void register(InstallStateListener listener) {
        this.listener = listener;
    }

    public synchronized void release() {
        listener = null;
    }
}
