/*
 * Static wrapper for Java callers that records cause as suppressed on e.
 */
package errors

object ErrorUtils {
    @JvmStatic
    fun addSuppressed(e: Throwable, cause: Throwable) {
        e.addSuppressed(cause)
    }
}
