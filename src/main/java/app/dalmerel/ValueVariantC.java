package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantC extends GeneratedMessageLite<ValueVariantC, ValueVariantC.ValueVariantCBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantC defaultInstance = new ValueVariantC();

    static {
        registerDefaultInstance(ValueVariantC.class, defaultInstance);
    }

    public static final class ValueVariantCBuilder extends GeneratedMessageLite.Builder<ValueVariantC, ValueVariantCBuilder> implements MessageLiteOrBuilder {
        public ValueVariantCBuilder() {
            super(ValueVariantC.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantC();
            case NEW_BUILDER: return new ValueVariantCBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantC>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
