/*
 * A message holding a tag size, whose single default instance is registered for the class when the
 * class loads. newBuilder starts from that default, and dynamicMethod answers the runtime's
 * requests by number.
 */
package unnamed;

/**
 * CMAC parameters message built when an AES-CMAC key is serialized.
 */
public final class CmacParamsProto extends ProfileSettings {
    private static final CmacParamsProto DEFAULT_INSTANCE = new CmacParamsProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(CmacParamsProto.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTagSize(CmacParamsProto message, int tagSize) {
        message.tagSize = tagSize;
    }

    @Override
    public Object dynamicMethod(int method) {
        // 4 makes a fresh empty message, 5 makes a builder over the default, and 6 returns the
        // default itself; any other number yields null.
        switch (method) {
            case 4:
                return new CmacParamsProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
