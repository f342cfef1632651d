/*
 * Callback that is handed each install-state update with its status.
 */
package app.update.listener;

import app.update.status.InstallStatusInfo;

public interface InstallStateListener {
    void onStateChanged(InstallStatusInfo installState);
}
