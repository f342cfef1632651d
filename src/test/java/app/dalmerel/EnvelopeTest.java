/*
 * Round-trips a protobuf message through bytes and checks that the session token, the start time
 * seconds and the payload case survive.
 */
package app.dalmerel;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import org.junit.Test;

public class EnvelopeTest {
    @Test
    public void envelopeKeepsSessionAndPayloadThroughBytes() throws Exception {
        Envelope.SessionData.SessionDataBuilder session = new Envelope.SessionData.SessionDataBuilder();
        session.setSessionToken(ByteString.copyFromUtf8("token"));
        session.setAppStartTime(Timestamp.newBuilder().setSeconds(42).build());
        Envelope.EventValue.EventValueBuilder payload = Envelope.EventValue.newBuilder();
        payload.setValueC(ValueVariantC.defaultInstance);
        Envelope.EnvelopeBuilder envelope = new Envelope.EnvelopeBuilder();
        envelope.setSharedData(session.build());
        envelope.setPayload(payload.build());

        // Serializes the built envelope and parses it back with the parser from the default
        // instance.
        Envelope parsed = Envelope.defaultInstance.getParserForType().parseFrom(envelope.build().toByteArray());
        assertEquals("token", parsed.sharedData_.sessionToken_.toStringUtf8());
        assertEquals(42, parsed.sharedData_.appStartTime_.getSeconds());
        // The payload's case field reads 4 after valueC was set, so the chosen oneof member
        // survives parsing.
        assertEquals(4, parsed.payload_.valueCase_);
    }
}
