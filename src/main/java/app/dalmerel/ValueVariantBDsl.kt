/*
 * DSL scope exposing a ValueVariantB builder; the marker blocks implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class ValueVariantBDsl(
    @JvmField public val builder: ValueVariantB.ValueVariantBBuilder
) {
}
