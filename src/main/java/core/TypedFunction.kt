/*
 * Marker interface with a covariant result type R and no members.
 */
package core

interface TypedFunction<out R>
