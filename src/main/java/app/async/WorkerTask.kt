/*
 * Runnable whose behaviour is fixed by kind at construction: 0 resumes a continuation with a
 * future's result, 1 puts the target item into the source's b, and 2 destroys a WebView. The
 * private constructor stores target and source untyped, and run casts them back according to kind.
 */
package app.async

import android.webkit.WebView
import app.concurrent.ListenableFutureLike
import app.coroutines.ContinuationOwner
import app.coroutines.ResumableContinuation
import app.result.Results
import com.google.android.gms.internal.ads.zzaqq
import com.google.android.gms.internal.ads.zzare
import com.google.android.gms.internal.ads.zzfpw
import java.util.concurrent.CancellationException

class WorkerTask private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?
) : Runnable {

    // queue constructor
    constructor(queue: zzaqq, item: zzare) : this(1, item, queue)

    // webview constructor
    constructor(request: zzfpw) : this(2, request.e, request)

    // coroutine constructor
    // target: continuation to resume, source: future to read
    constructor(continuation: ContinuationOwner, future: ListenableFutureLike<*>) : this(0, continuation, future)

    override fun run() {
        if (kind != 0) { // queue and webview cases
            if (kind != 1) { // webview case
                (target as WebView).destroy()
                return
            }

            // queue case
            try {
                (source as zzaqq).b.put(target as zzare)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag cleared by the catch so code up the stack still sees
                // it; the item is not queued.
                Thread.currentThread().interrupt()
            }
            return
        }

        // coroutine case
        try {
            (target as ResumableContinuation<Any?>).resumeWith((source as ListenableFutureLike<*>).get())
        } catch (e: Throwable) {
            // Unwraps one level, so a wrapper such as ExecutionException from get yields its inner
            // error; with no cause the throwable itself is used.
            val cause = e.cause ?: e
            // Cancellation cancels the continuation instead of resuming it with a failure.
            if (e is CancellationException) {
                (target as ResumableContinuation<Any?>).cancel(cause)
                return
            }
            (target as ResumableContinuation<Any?>).resumeWith(Results.failure(cause))
        }
    }
}
