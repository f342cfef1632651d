/*
 * Empty marker interface; the type declares no members to implement.
 */
package streams

interface ValueCollector
