/*
 * Turns a job's completion into the matching end state of a resolvable future, passing
 * cancellation through as cancel(true).
 */
package app.async

import java.util.concurrent.CancellationException

// Mirrors the outcome of the job onto the backing future.
class FutureCompletionHandler(
    @JvmField val listenableFuture: JobListenableFuture<Any>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e == null) {
            // Success never sets a value here, so the future must already be done or require
            // throws.
            require(listenableFuture.future.isDone)
        } else if (e is CancellationException) {
            listenableFuture.future.cancel(true)
        } else {
            val cause = e.cause
            listenableFuture.future.setException(cause ?: e)
        }
    }
}
