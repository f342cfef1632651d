package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantH extends GeneratedMessageLite<ValueVariantH, ValueVariantH.ValueVariantHBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantH defaultInstance = new ValueVariantH();

    static {
        registerDefaultInstance(ValueVariantH.class, defaultInstance);
    }

    public static final class ValueVariantHBuilder extends GeneratedMessageLite.Builder<ValueVariantH, ValueVariantHBuilder> implements MessageLiteOrBuilder {
        public ValueVariantHBuilder() {
            super(ValueVariantH.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantH();
            case NEW_BUILDER: return new ValueVariantHBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantH>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
