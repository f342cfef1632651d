/*
 * Extends CompletableFuture with a three-way state, executor-run listeners and a Boolean
 * setException.
 */
package app.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ResolvableFuture<R> : CompletableFuture<R>() {
    val state: FutureState
        get() = when {
            // Cancelled is tested first because a cancelled future also reports isDone.
            isCancelled -> FutureState.CancelledState
            isDone -> FutureState.DoneState
            else -> FutureState.PendingState
        }

    fun addListener(runnable: Runnable, executor: Executor) {
        // The runnable runs on the executor after any completion, normal or exceptional, and
        // ignores the result.
        whenCompleteAsync({ _, _ -> runnable.run() }, executor)
    }

    fun setException(e: Throwable): Boolean = completeExceptionally(e)
}
