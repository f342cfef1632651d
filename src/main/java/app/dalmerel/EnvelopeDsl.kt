/*
 * DSL scope exposing an Envelope builder; nested blocks cannot reach outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class EnvelopeDsl(
    @JvmField public val builder: Envelope.EnvelopeBuilder
) {
}
