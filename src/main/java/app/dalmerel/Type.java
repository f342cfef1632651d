package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Type extends GeneratedMessageLite<Type, Type.TypeBuilder> implements MessageLiteOrBuilder {
    public static final Type defaultInstance = new Type();

    static {
        registerDefaultInstance(Type.class, defaultInstance);
    }

    public static final class TypeBuilder extends GeneratedMessageLite.Builder<Type, TypeBuilder> implements MessageLiteOrBuilder {
        public TypeBuilder() {
            super(Type.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new Type();
            case NEW_BUILDER: return new TypeBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<Type>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
