/*
 * DSL scope exposing a Message builder, marked to block implicit outer receivers.
 */
package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
public class MessageDsl(
    @JvmField public val builder: Message.Builder
) {
}
