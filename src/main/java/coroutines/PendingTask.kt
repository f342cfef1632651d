/*
 * Exposes a task's state object and extracts an exception or a result from such a state.
 */
package coroutines

interface PendingTask {
    fun currentState(): Any?
    fun exceptionOf(state: Any?): Throwable?
    fun resultOf(state: Any?): Any?
}
