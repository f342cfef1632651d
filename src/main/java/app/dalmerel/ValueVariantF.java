package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantF extends GeneratedMessageLite<ValueVariantF, ValueVariantF.ValueVariantFBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantF defaultInstance = new ValueVariantF();

    static {
        registerDefaultInstance(ValueVariantF.class, defaultInstance);
    }

    public static final class ValueVariantFBuilder extends GeneratedMessageLite.Builder<ValueVariantF, ValueVariantFBuilder> implements MessageLiteOrBuilder {
        public ValueVariantFBuilder() {
            super(ValueVariantF.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantF();
            case NEW_BUILDER: return new ValueVariantFBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantF>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
