/*
 * Local alias for the kotlinx CoroutineScope type; Scopes.create builds one.
 */
package dispatch

typealias TaskScope = kotlinx.coroutines.CoroutineScope
