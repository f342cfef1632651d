/*
 * DSL scope exposing a ValueVariantC builder, marked against implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class ValueVariantCDsl(
    @JvmField public val builder: ValueVariantC.ValueVariantCBuilder
) {
}
