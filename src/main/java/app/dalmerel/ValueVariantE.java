package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueVariantE extends GeneratedMessageLite<ValueVariantE, ValueVariantE.ValueVariantEBuilder> implements MessageLiteOrBuilder {
    public static final ValueVariantE defaultInstance = new ValueVariantE();

    static {
        registerDefaultInstance(ValueVariantE.class, defaultInstance);
    }

    public static final class ValueVariantEBuilder extends GeneratedMessageLite.Builder<ValueVariantE, ValueVariantEBuilder> implements MessageLiteOrBuilder {
        public ValueVariantEBuilder() {
            super(ValueVariantE.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ValueVariantE();
            case NEW_BUILDER: return new ValueVariantEBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<ValueVariantE>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
