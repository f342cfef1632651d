/*
 * Local alias for the kotlinx CoroutineDispatcher type.
 */
package coroutines

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
