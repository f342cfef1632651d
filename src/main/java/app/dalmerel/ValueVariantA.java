package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantA extends GeneratedMessageLite<ValueVariantA, ValueVariantA.ValueVariantABuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantA defaultInstance = new ValueVariantA();

    static {
        registerDefaultInstance(ValueVariantA.class, defaultInstance);
    }

    public static final class ValueVariantABuilder extends GeneratedMessageLite.Builder<ValueVariantA, ValueVariantABuilder> implements MessageLiteOrBuilder {
        public ValueVariantABuilder() {
            super(ValueVariantA.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantA();
            case NEW_BUILDER: return new ValueVariantABuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantA>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
