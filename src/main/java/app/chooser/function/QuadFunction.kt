/*
 * Marks a typed function of four parameters; it declares no call method itself.
 */
package app.chooser.function

import core.TypedFunction

interface QuadFunction<P1, P2, P3, P4, R> : TypedFunction<R>
