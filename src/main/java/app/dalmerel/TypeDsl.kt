/*
 * DSL scope exposing a Type builder; the marker blocks implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class TypeDsl(
    @JvmField public val builder: Type.TypeBuilder
) {
}
