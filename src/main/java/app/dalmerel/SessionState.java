package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionState extends GeneratedMessageLite<SessionState, SessionState.SessionStateBuilder> implements MessageLiteOrBuilder {
    public static final SessionState defaultInstance = new SessionState();

    static {
        registerDefaultInstance(SessionState.class, defaultInstance);
    }

    public static final class SessionStateBuilder extends GeneratedMessageLite.Builder<SessionState, SessionStateBuilder> implements MessageLiteOrBuilder {
        public SessionStateBuilder() {
            super(SessionState.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new SessionState();
            case NEW_BUILDER: return new SessionStateBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<SessionState>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
