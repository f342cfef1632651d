/*
 * Presents a job as a listenable future. The job is only kept as a field, while every wait, query,
 * listener and cancel goes to an internal resolvable future. Construction registers a completion
 * handler, so the job's failure or cancellation reaches that future.
 */
package app.async

import app.concurrent.ListenableFutureLike
import app.coroutines.Job
import app.coroutines.JobParent
import app.futures.FutureState
import app.futures.ResolvableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobListenableFuture<R>(parent: JobParent) : ListenableFutureLike<R> {
    @JvmField
    val job: Job = parent
    @JvmField
    val future = ResolvableFuture<R>()

    init {
        parent.invokeOnCompletion(FutureCompletionHandler(this as JobListenableFuture<Any>))
    }

    override fun addListener(runnable: Runnable, executor: Executor) {
        future.addListener(runnable, executor)
    }

    /**
     * Cancels only the future; the job itself is not touched here.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return future.get()
    }

    override fun isCancelled(): Boolean {
        // Cancellation is read from the future's state object, not from a flag.
        return future.state is FutureState.CancelledState
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return future.get(timeout, unit)
    }
}
