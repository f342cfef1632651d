package app.dalmerel;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class BatchList extends GeneratedMessageLite<BatchList, BatchList.BatchListBuilder> implements MessageLiteOrBuilder {
    public static volatile DefaultInstanceBasedParser<BatchList> PARSER;
    public static final BatchList defaultInstance = new BatchList();

    public Internal.ProtobufList<BatchItem> batch_;

    static {
        registerDefaultInstance(BatchList.class, defaultInstance);
    }

    public BatchList() {
        batch_ = emptyProtobufList();
    }

    public static final class BatchListBuilder extends Builder<BatchList, BatchListBuilder> implements MessageLiteOrBuilder {
        public BatchListBuilder() {
            super(BatchList.defaultInstance);
        }

        public final void addAllBatch(Iterable<? extends BatchItem> values) {
            copyOnWrite();
            BatchList instance = this.instance;
            Internal.ProtobufList<BatchItem> currentList = instance.batch_;
            if (!currentList.isModifiable()) {
                currentList = mutableCopy(currentList);
                instance.batch_ = currentList;
            }
            AbstractMessageLite.addAll(values, currentList);
        }

        public final List<BatchItem> getBatchList() {
            return Collections.unmodifiableList(this.instance.batch_);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchList();
            }
            case NEW_BUILDER: {
                return new BatchListBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "batch_", BatchItem.class };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                DefaultInstanceBasedParser<BatchList> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BatchList>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
