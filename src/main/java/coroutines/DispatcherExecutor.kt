/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor, handing each runnable to
 * dispatch with an empty coroutine context.
 */
package coroutines

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

class DispatcherExecutor(@JvmField val dispatcher: TaskDispatcher) : Executor {
    override fun execute(block: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }
}
