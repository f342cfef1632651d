package app.coroutines

// resumeWith takes a value in Result's boxed form (a plain value, or Results.failure(cause)).
interface ResumableContinuation<T> : ContinuationOwner {
    fun resumeWith(result: Any?)
    fun cancel(cause: Throwable?): Boolean
}
