package app.update.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.adsloader.AppState
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import service.PlayLogger
import service.ServiceRequest
import update.UpdateError

/**
 * Requests update info from the update service and launches the update flow.
 *
 * @property updateService The service that is asked for update info.
 */
class InAppUpdateManager(
    val updateService: UpdateService,
    val installListener: InstallListener,
    val context: Context,
) : UpdateManager {

    init {
        Handler(Looper.getMainLooper())
    }

    override fun prepare() {
        installListener.register(AppState.installListener)
    }

    override fun dispose() {
        // The listener is released under the lock on this manager.
        synchronized(this) { installListener.release() }
    }

    /**
     * Requests an update info for the app.
     *
     * @return a [Task] that can be used to track the request.
     */
    override fun requestUpdateInfo(): Task<UpdateInfo> {
        val packageName = context.packageName
        val logger = UpdateService.logger
        val connector = updateService.connector
        val task: Task<UpdateInfo>
        // Without a connector the task fails at once with UpdateError(-9), logged only when
        // PlayCore error logging is enabled.
        if (connector == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args))
            }
            task = Tasks.forException(UpdateError(-9))
        } else {
            logger.log("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<UpdateInfo>()
            val request = UpdateInfoRequest(updateService, source, packageName, source)
            // The request runs on the connector's handler; the returned task completes through
            // source.
            connector.handler().post(ServiceRequest(connector, source, source, request))
            task = source.task
        }
        return task
    }

    /**
     * Starts the update flow once per update info.
     *
     * @return true when the update flow was launched.
     */
    override fun startUpdate(
        info: UpdateInfo?,
        launcher: ActivityResultLauncher<IntentSenderRequest>?,
        options: UpdateOptions,
    ): Boolean {
        // Launches only when info and launcher are present, an intent exists for the update type,
        // and this info has not launched yet.
        if (info != null && launcher != null &&
            info.intentFor(options) != null && !info.launched
        ) {
            // Marked before launching, so a repeat call with the same info returns false.
            info.launched = true
            val intentSender = info.intentFor(options)!!.intentSender
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
            return true
        }
        return false
    }

}
