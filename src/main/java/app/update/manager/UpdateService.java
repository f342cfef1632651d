package app.update.manager;

import android.content.Context;
import android.os.Handler;

import service.PlayLogger;

/**
 * The store's in-app update service. The store's service is not on this machine, so, as on a
 * device without it, there is no connector and every request fails with UpdateError(-9).
 */
public final class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public final Connector connector = null;

    public UpdateService(Context context) {
    }

    /**
     * The bound service and the thread its requests run on.
     */
    public static final class Connector {
        private final Handler handler;

        public Connector(Handler handler) {
            this.handler = handler;
        }

        public Handler handler() {
            return handler;
        }
    }
}
