/*
 * Coroutine dispatcher base type whose subclasses must supply an Executor.
 */
package coroutines

import java.util.concurrent.Executor

abstract class ExecutorDispatcher : TaskDispatcher() {
    abstract fun obtainExecutor(): Executor
}
