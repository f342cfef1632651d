/*
 * DSL scope exposing a ValueVariantG builder; the marker blocks implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class ValueVariantGDsl(
    @JvmField public val builder: ValueVariantG.ValueVariantGBuilder
) {
}
