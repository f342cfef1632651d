/*
 * Holds a continuation together with an opaque context state value.
 */
package dispatch

import kotlin.coroutines.Continuation

interface DispatchedResumable {
    val continuation: Continuation<Any?>
    val contextState: Any?
}
