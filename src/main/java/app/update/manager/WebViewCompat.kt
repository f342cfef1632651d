/*
 * Gathers several interfaces into one class whose methods do nothing, pass input through, or
 * throw, plus a companion of static helpers. The WebView provider methods always throw, since no
 * WebView implementation is reachable through this class. The lifecycle methods start a listener
 * as soon as it is added and never stop it. The companion helpers attach suppressed errors, choose
 * an executor, build a value store, look up cursor columns, resume a continuation with a task's
 * result, and round floats while rejecting NaN.
 */
package app.update.manager

import android.database.Cursor
import android.webkit.WebView
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.ads.internal.util.zzbd
import com.google.android.gms.internal.ads.zzack
import com.google.android.gms.internal.ads.zzacm
import com.google.android.gms.internal.ads.zzdv
import com.google.android.gms.internal.ads.zzhbs
import com.google.android.gms.internal.ads.zzhbt
import com.google.android.gms.internal.ads.zzhiw
import core.LockingLazy
import coroutines.ContextUpdates
import coroutines.Dispatch
import coroutines.DispatcherExecutor
import coroutines.ExecutorDispatcher
import coroutines.PendingTask
import coroutines.Scopes
import coroutines.TaskDispatcher
import coroutines.UndispatchedHandle
import dispatch.ContextSwitch
import dispatch.DispatchedResumable
import dispatch.TaskScope
import errors.ErrorUtils
import fallback.FallbackHandler
import marker.NamedMarker
import options.ConvertOptions
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import resource.DataResource
import store.MigrationTask
import store.StoreSerializer
import store.ValueStore
import streams.ValueCollector
import transcode.ResourceConverter
import util.CommonUtils
import webkit.WebViewProviderSource
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

open class WebViewCompat() : WebViewProviderSource, Lifecycle, zzack, zzhbt, zzbd, ResourceConverter {

    /**
     * The argument is ignored; this builds the same object as the no-argument constructor.
     */
    constructor(i: Int) : this()

    /**
     * Passes the argument straight to zzhiw.zzb and returns its result, which may be null.
     */
    override fun zza(i: Int): zzhbs? {
        return zzhiw.zzb(i)
    }

    override fun zza(listener: zzacm?) {
    }

    override fun zzb(listener: zzacm?) {
    }

    override fun zzc(listener: zzacm?, event: zzdv?) {
    }

    /**
     * Each added listener is started at once and is never told to stop, because removal below does
     * nothing.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {
        //No op
    }

    /**
     * Returns the shared empty array, so no feature is ever reported.
     */
    override fun getFeatureNames(): Array<String> {
        return EMPTY_STRINGS
    }

    /**
     * Identity conversion: the same resource comes back unchanged, whatever the options.
     */
    override fun convert(resource: DataResource, options: ConvertOptions): DataResource {
        return resource
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    companion object {
        /**
         * Starts out null and is open to any caller that writes it.
         */
        @JvmField
        var stateHolder: StateHolder? = null

        @JvmField
        val EMPTY_STRINGS = arrayOf<String>()

        @JvmField
        val NO_DECISION = NamedMarker("NO_DECISION", 5)

        /**
         * Shared instance for callers that need no state of their own.
         */
        @JvmField
        val INSTANCE = WebViewCompat()

        /**
         * Runs [action] and, when it fails with a new error, attaches [cause] to that error.
         */
        @JvmStatic
        suspend fun runCompletionAction(
            collector: ValueCollector,
            action: suspend (ValueCollector, Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                // The check on identity keeps an error from being attached to itself, which
                // Throwable.addSuppressed rejects.
                if (cause != null && cause !== e) {
                    ErrorUtils.addSuppressed(e, cause)
                }
                // The action's own error is always rethrown, with the cause attached as suppressed
                // when it is a different throwable.
                throw e
            }
        }

        @JvmStatic
        fun executorOf(dispatcher: TaskDispatcher): Executor {
            // An executor that the dispatcher already exposes is reused; otherwise the dispatcher
            // is wrapped.
            return (dispatcher as? ExecutorDispatcher)?.obtainExecutor() ?: DispatcherExecutor(dispatcher)
        }

        @JvmStatic
        fun createStore(
            serializer: StoreSerializer,
            migrations: List<Any?> = emptyList(),
            scope: TaskScope = Scopes.create(Dispatch.background.plus(CommonUtils.newJob())),
            produceFile: () -> Any?,
        ): ValueStore {
            val handler = FallbackHandler()
            // All migrations travel together in one MigrationTask, the only init task the store
            // receives.
            val initTasks = listOf(MigrationTask(migrations, null))
            return ValueStore(produceFile, serializer, initTasks, handler, scope)
        }

        /**
         * Looks the column up by its plain name first, then by its quoted name.
         */
        @JvmStatic
        fun findColumnIndex(cursor: Cursor, name: String): Int {
            // getColumnIndex returns -1 when no column has this name.
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // For the name order this tries `order` next, and it throws IllegalArgumentException
            // when neither name is a column.
            return cursor.getColumnIndexOrThrow("`$name`")
        }

        @JvmStatic
        fun <T> lazyValue(initializer: () -> T): LockingLazy<T> {
            return LockingLazy(initializer)
        }

        /**
         * Resumes [delegate] with the task's result, switching the thread context first when
         * resuming undispatched.
         */
        @JvmStatic
        fun resume(task: PendingTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            // The state is read once, so the exception check and the result both come from the
            // same snapshot.
            val state = task.currentState()
            val exception = task.exceptionOf(state)
            val result = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.resultOf(state))
            }
            // Undispatched resumption runs on the caller's thread, so the continuation's context
            // elements must be put in place around the call.
            if (undispatched) {
                val dispatched = delegate as DispatchedResumable
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = ContextSwitch.enter(context, dispatched.contextState)
                // A handle is made only when entering the context changed something; when it did
                // not, the handle stays null.
                val handle: UndispatchedHandle? = if (oldValue !== ContextSwitch.NO_CHANGE) {
                    ContextUpdates.prepareUndispatched(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The finally block restores the context even when resumeWith throws; it skips
                    // the restore only when a handle exists and clearState returns false.
                    if (handle == null || handle.clearState()) {
                        ContextSwitch.restore(context, oldValue)
                    }
                }
            } else {
                // Dispatched resumption leaves any thread switch to the delegate itself.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun roundChecked(value: Float): Int {
            // Math.round would silently turn NaN into 0, so NaN is rejected here instead.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Halves round upward: 2.5f gives 3, and -2.5f gives -2.
            return Math.round(value)
        }
    }
}
