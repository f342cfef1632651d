/*
 * enter and restore work as a pair: the value enter returns must be passed back to restore, and
 * NO_CHANGE marks a call that left the thread untouched, so restore then does nothing.
 */
package dispatch

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Switches the thread to the context's ThreadContextElement, if it has one.
object ContextSwitch {
    @JvmField
    val NO_CHANGE = Any()

    /**
     * Returns the first ThreadContextElement the fold meets; once one is found, later elements are
     * ignored.
     */
    private fun element(context: CoroutineContext): ThreadContextElement<Any?>? =
        context.fold(null as ThreadContextElement<Any?>?) { found, e -> found ?: e as? ThreadContextElement<Any?> }

    @JvmStatic
    fun enter(context: CoroutineContext, state: Any?): Any? {
        val element = (state as? ThreadContextElement<Any?>) ?: element(context) ?: return NO_CHANGE
        return element.updateThreadContext(context)
    }

    @JvmStatic
    fun restore(context: CoroutineContext, oldValue: Any?) {
        if (oldValue !== NO_CHANGE) element(context)?.restoreThreadContext(context, oldValue)
    }
}
