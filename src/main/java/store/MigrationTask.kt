/*
 * Holds a migrations list and a nullable completion continuation; ValueStore keeps a list of
 * these.
 */
package store

import kotlin.coroutines.Continuation

class MigrationTask(@JvmField val migrations: List<Any?>, @JvmField val completion: Continuation<Any?>?)
