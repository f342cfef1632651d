/*
 * Static CoroutineScope factory for Java; kotlinx adds a Job to a context that lacks one.
 */
package coroutines

import dispatch.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object Scopes {
    @JvmStatic
    fun create(context: CoroutineContext): TaskScope = CoroutineScope(context)
}
