package app.dalmerel;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
    public static volatile DefaultInstanceBasedParser<Envelope> PARSER;
    public static final Envelope defaultInstance = new Envelope();

    public SessionData sharedData_;
    public EventValue payload_;

    static {
        registerDefaultInstance(Envelope.class, defaultInstance);
    }

    public static final class EnvelopeBuilder extends Builder<Envelope, EnvelopeBuilder> implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }

        public final void setSharedData(SessionData value) {
            copyOnWrite();
            Envelope instance = this.instance;
            instance.sharedData_ = value;
        }

        public final void setPayload(EventValue value) {
            copyOnWrite();
            Envelope instance = this.instance;
            instance.payload_ = value;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new Envelope();
            }
            case NEW_BUILDER: {
                return new EnvelopeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "sharedData_", "payload_" };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                DefaultInstanceBasedParser<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Envelope>(defaultInstance);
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

    public static final class EventValue extends GeneratedMessageLite<EventValue, EventValue.EventValueBuilder> implements MessageLiteOrBuilder {
        public static volatile DefaultInstanceBasedParser<EventValue> PARSER;
        public static final EventValue defaultInstance = new EventValue();

        // The oneof: valueCase_ is the field number of the variant that value_ holds, 0 for none.
        public Object value_;
        public int valueCase_ = 0;

        static {
            registerDefaultInstance(EventValue.class, defaultInstance);
        }

        public static EventValueBuilder newBuilder() {
            return (EventValueBuilder) defaultInstance.createBuilder();
        }

        public static final class EventValueBuilder extends Builder<EventValue, EventValueBuilder> implements MessageLiteOrBuilder {
            public EventValueBuilder() {
                super(EventValue.defaultInstance);
            }

            public final void setValueA(ValueVariantA value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 2;
            }

            public final void setValueB(ValueVariantB value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 3;
            }

            public final void setValueC(ValueVariantC value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 4;
            }

            public final void setBatchList(BatchList value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 5;
            }

            public final void setValueF(ValueVariantF value) {
                copyOnWrite();
                EventValue instance = this.instance;
                value.getClass();
                instance.value_ = value;
                instance.valueCase_ = 8;
            }

            public final void setValueH(ValueVariantH value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 9;
            }

            public final void setValueG(ValueVariantG value) {
                copyOnWrite();
                EventValue instance = this.instance;
                instance.value_ = value;
                instance.valueCase_ = 10;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EventValue();
                }
                case NEW_BUILDER: {
                    return new EventValueBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "value_", "valueCase_",
                            ValueVariantA.class, ValueVariantB.class, ValueVariantC.class,
                            BatchList.class, ValueVariantD.class, ValueVariantE.class,
                            ValueVariantF.class, ValueVariantH.class, ValueVariantG.class
                    };
                    String info = "\u0000\t\u0001\u0000\u0002\n\t\u0000\u0000" +
                            "\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007" +
                            "<\u0000\b<\u0000\t<\u0000\n<\u0000";
                    return newMessageInfo(defaultInstance, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    DefaultInstanceBasedParser<EventValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<EventValue>(defaultInstance);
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

    public static final class SessionData extends GeneratedMessageLite<SessionData, SessionData.SessionDataBuilder> implements MessageLiteOrBuilder {
        public static volatile DefaultInstanceBasedParser<SessionData> PARSER;
        public static final SessionData defaultInstance = new SessionData();

        static {
            registerDefaultInstance(SessionData.class, defaultInstance);
        }

        // bitField0_ holds the has-bits of the fields the message info marks: sessionToken_ 1,
        // pii_ 2, developerConsent_ 4, webviewVersion_ 8, currentState_ 16 and testData_ 32. No
        // code here sets timestamps_, pii_ or testData_; as Empty they keep what a parse finds as
        // unknown fields.
        public int bitField0_;
        public ByteString sessionToken_;
        public Empty timestamps_;
        public Empty pii_;
        public DeveloperConsent developerConsent_;
        public int webviewVersion_;
        public ByteString currentState_;
        public Empty testData_;
        public Timestamp appStartTime_;
        public Timestamp sdkStartTime_;

        public SessionData() {
            sessionToken_ = ByteString.EMPTY;
            currentState_ = ByteString.EMPTY;
        }

        public static final class SessionDataBuilder extends Builder<SessionData, SessionDataBuilder> implements MessageLiteOrBuilder {
            public SessionDataBuilder() {
                super(SessionData.defaultInstance);
            }

            public final void setSessionToken(ByteString value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.sessionToken_ = value;
                instance.bitField0_ |= 1;
            }

            public final void setCurrentState(SessionState value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.currentState_ = value.toByteString();
                instance.bitField0_ |= 16;
            }

            public final void setWebviewVersion(WebviewInfo value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.getClass();
            }

            public final void setSdkStartTime(Timestamp value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.sdkStartTime_ = value;
            }

            public final void setAppStartTime(Timestamp value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.appStartTime_ = value;
            }

            public final void setDeveloperConsent(DeveloperConsent value) {
                copyOnWrite();
                SessionData instance = this.instance;
                instance.developerConsent_ = value;
                instance.bitField0_ |= 4;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SessionData();
                }
                case NEW_BUILDER: {
                    return new SessionDataBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_", "sessionToken_", "timestamps_", "pii_",
                            "developerConsent_", "webviewVersion_", "currentState_",
                            "testData_", "appStartTime_", "sdkStartTime_"
                    };
                    String info = "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u100a\u0000" +
                            "\u0002\t\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1004\u0003" +
                            "\u0006\u100a\u0004\u0007\u1009\u0005\b\t\t\t";
                    return newMessageInfo(defaultInstance, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    DefaultInstanceBasedParser<SessionData> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<SessionData>(defaultInstance);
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
}
