/*
 * Declares a typed function taking two arguments, callable with call syntax.
 */
package app.chooser.function

import core.TypedFunction

fun interface BinaryFunction<P1, P2, R> : TypedFunction<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
