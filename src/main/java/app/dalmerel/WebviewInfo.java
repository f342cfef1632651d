package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebviewInfo extends GeneratedMessageLite<WebviewInfo, WebviewInfo.WebviewInfoBuilder> implements MessageLiteOrBuilder {
    public static final WebviewInfo defaultInstance = new WebviewInfo();

    static {
        registerDefaultInstance(WebviewInfo.class, defaultInstance);
    }

    public static final class WebviewInfoBuilder extends GeneratedMessageLite.Builder<WebviewInfo, WebviewInfoBuilder> implements MessageLiteOrBuilder {
        public WebviewInfoBuilder() {
            super(WebviewInfo.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new WebviewInfo();
            case NEW_BUILDER: return new WebviewInfoBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<WebviewInfo>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
