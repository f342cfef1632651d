/*
 * DSL scope exposing a BatchItem builder; the marker blocks implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class BatchItemDsl(
    @JvmField public val builder: BatchItem.BatchItemBuilder
) {
}
