/*
 * Exposes the IO dispatcher as a static field for Java callers.
 */
package coroutines

import kotlinx.coroutines.Dispatchers

object Dispatch {
    @JvmField
    val background: TaskDispatcher = Dispatchers.IO
}
