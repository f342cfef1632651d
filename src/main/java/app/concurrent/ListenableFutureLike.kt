/*
 * A Future that also accepts a listener, paired with the executor to run it on.
 */
package app.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface ListenableFutureLike<R> : Future<R> {
    fun addListener(runnable: Runnable, executor: Executor)
}
