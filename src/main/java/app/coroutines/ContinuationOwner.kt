/*
 * A marker interface with no members; ResumableContinuation extends it.
 */
package app.coroutines

interface ContinuationOwner
