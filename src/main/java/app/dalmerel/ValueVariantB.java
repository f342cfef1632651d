package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantB extends GeneratedMessageLite<ValueVariantB, ValueVariantB.ValueVariantBBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantB defaultInstance = new ValueVariantB();

    static {
        registerDefaultInstance(ValueVariantB.class, defaultInstance);
    }

    public static final class ValueVariantBBuilder extends GeneratedMessageLite.Builder<ValueVariantB, ValueVariantBBuilder> implements MessageLiteOrBuilder {
        public ValueVariantBBuilder() {
            super(ValueVariantB.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantB();
            case NEW_BUILDER: return new ValueVariantBBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantB>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
