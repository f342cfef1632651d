package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantD extends GeneratedMessageLite<ValueVariantD, ValueVariantD.ValueVariantDBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantD defaultInstance = new ValueVariantD();

    static {
        registerDefaultInstance(ValueVariantD.class, defaultInstance);
    }

    public static final class ValueVariantDBuilder extends GeneratedMessageLite.Builder<ValueVariantD, ValueVariantDBuilder> implements MessageLiteOrBuilder {
        public ValueVariantDBuilder() {
            super(ValueVariantD.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantD();
            case NEW_BUILDER: return new ValueVariantDBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantD>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
