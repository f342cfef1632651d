package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchItem extends GeneratedMessageLite<BatchItem, BatchItem.BatchItemBuilder> implements MessageLiteOrBuilder {
    public static final BatchItem defaultInstance = new BatchItem();

    static {
        registerDefaultInstance(BatchItem.class, defaultInstance);
    }

    public static final class BatchItemBuilder extends GeneratedMessageLite.Builder<BatchItem, BatchItemBuilder> implements MessageLiteOrBuilder {
        public BatchItemBuilder() {
            super(BatchItem.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new BatchItem();
            case NEW_BUILDER: return new BatchItemBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<BatchItem>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
