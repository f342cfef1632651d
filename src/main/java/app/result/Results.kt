/*
 * Wraps a cause in a failed Kotlin Result, typed Any for Java callers.
 */
package app.result

object Results {
    @JvmStatic
    fun failure(cause: Throwable): Any = Result.failure<Any?>(cause)
}
