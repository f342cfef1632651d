package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantG extends GeneratedMessageLite<ValueVariantG, ValueVariantG.ValueVariantGBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantG defaultInstance = new ValueVariantG();

    static {
        registerDefaultInstance(ValueVariantG.class, defaultInstance);
    }

    public static final class ValueVariantGBuilder extends GeneratedMessageLite.Builder<ValueVariantG, ValueVariantGBuilder> implements MessageLiteOrBuilder {
        public ValueVariantGBuilder() {
            super(ValueVariantG.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantG();
            case NEW_BUILDER: return new ValueVariantGBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantG>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
