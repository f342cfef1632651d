/*
 * A frame type that ContextUpdates looks for in a continuation's caller chain.
 */
package coroutines

interface UndispatchedHandle {
    fun clearState(): Boolean
}
