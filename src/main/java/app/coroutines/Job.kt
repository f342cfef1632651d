/*
 * Gives kotlinx.coroutines.Job a local name, so the two are the same type.
 */
package app.coroutines

typealias Job = kotlinx.coroutines.Job
