package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Oneof extends GeneratedMessageLite<Oneof, Oneof.OneofBuilder> implements MessageLiteOrBuilder {
    public static final Oneof defaultInstance = new Oneof();

    static {
        registerDefaultInstance(Oneof.class, defaultInstance);
    }

    public static final class OneofBuilder extends GeneratedMessageLite.Builder<Oneof, OneofBuilder> implements MessageLiteOrBuilder {
        public OneofBuilder() {
            super(Oneof.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new Oneof();
            case NEW_BUILDER: return new OneofBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<Oneof>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
