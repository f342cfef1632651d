/*
 * DSL scope exposing a ValueVariantA builder, marked against implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class ValueVariantADsl(
    @JvmField public val builder: ValueVariantA.ValueVariantABuilder
) {
}
