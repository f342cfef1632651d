/*
 * DSL scope exposing an Envelope.SessionData builder, marked against implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class SessionDataDsl(
    @JvmField public val builder: Envelope.SessionData.SessionDataBuilder
) {
}
