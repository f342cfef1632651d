package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageLiteOrBuilder {
    public static final Message defaultInstance = new Message();

    static {
        registerDefaultInstance(Message.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Message.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new Message();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<Message>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
