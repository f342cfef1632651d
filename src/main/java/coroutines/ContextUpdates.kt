/*
 * Searches a coroutine's caller frames for an UndispatchedHandle, following callerFrame links from
 * the given continuation.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object ContextUpdates {
    // The nearest undispatched frame up the caller chain, if any.
    @JvmStatic
    fun prepareUndispatched(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedHandle? {
        var frame = continuation as? CoroutineStackFrame
        // A null callerFrame ends the walk with null, and the first matching frame stops it.
        while (frame != null && frame !is UndispatchedHandle) frame = frame.callerFrame
        return frame as UndispatchedHandle?
    }
}
