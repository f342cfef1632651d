/*
 * DSL scope exposing a Oneof builder; the marker blocks implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class OneofDsl(
    @JvmField public val builder: Oneof.OneofBuilder
) {
}
