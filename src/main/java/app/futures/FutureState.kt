/*
 * Names the three states ResolvableFuture.state reports: pending, done or cancelled.
 */
package app.futures

sealed class FutureState {
    object PendingState : FutureState()
    object DoneState : FutureState()
    object CancelledState : FutureState()
}
