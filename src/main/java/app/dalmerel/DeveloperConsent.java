package app.dalmerel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeveloperConsent extends GeneratedMessageLite<DeveloperConsent, DeveloperConsent.DeveloperConsentBuilder> implements MessageLiteOrBuilder {
    public static final DeveloperConsent defaultInstance = new DeveloperConsent();

    static {
        registerDefaultInstance(DeveloperConsent.class, defaultInstance);
    }

    public static final class DeveloperConsentBuilder extends GeneratedMessageLite.Builder<DeveloperConsent, DeveloperConsentBuilder> implements MessageLiteOrBuilder {
        public DeveloperConsentBuilder() {
            super(DeveloperConsent.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new DeveloperConsent();
            case NEW_BUILDER: return new DeveloperConsentBuilder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return defaultInstance;
            case GET_PARSER: return new DefaultInstanceBasedParser<DeveloperConsent>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
