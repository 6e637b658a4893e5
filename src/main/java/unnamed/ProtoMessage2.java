/*
 * Holds one int field, read through getFlags. A shared default instance is created and registered
 * with GeneratedMessageBase when the class loads. parseFrom passes that instance to
 * GeneratedMessageBase.parseMessage to decode bytes, and dynamicMethod answers the base class's
 * numbered requests.
 */
package unnamed;

/**
 * Generated message type with a single int field.
 * Its default instance is registered when the class is loaded.
 */
public final class ProtoMessage2 extends GeneratedMessageBase {

    private int flags;

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static ProtoMessage2 parseFrom(ByteString byteString, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (ProtoMessage2) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1. An i of 3 returns message info, 4 a new empty message, 5 a
        // builder, 6 the default instance, and any other value returns null.
        switch (i - 1) {
            case 0:
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
