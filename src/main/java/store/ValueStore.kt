/*
 * Read-only Java fields of a store's inputs; produceFile holds a function, not a file, and nothing
 * here calls it.
 */
package store

import dispatch.TaskScope
import fallback.FallbackHandler

class ValueStore(
    @JvmField val produceFile: () -> Any?,
    @JvmField val serializer: StoreSerializer,
    @JvmField val initTasks: List<MigrationTask>,
    @JvmField val handler: FallbackHandler,
    @JvmField val scope: TaskScope,
)
