/*
 * Holds HMAC parameters as a generated message: tag size and hash, set through static setters,
 * with a default instance registered at class load.
 */
package unnamed;

/**
 * The HMAC parameters message: tag size and hash.
 */
public final class HmacParamsProto extends GeneratedMessageBase {
    private static final HmacParamsProto DEFAULT_INSTANCE = new HmacParamsProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(HmacParamsProto.class, DEFAULT_INSTANCE);
    }

    public int tagSize;
    /**
     * Null until set, and then HmacKeyFormatProto leaves the hash out of its serialized form.
     */
    public HashTypeProto hash;

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTagSize(HmacParamsProto message, int tagSize) {
        message.tagSize = tagSize;
    }

    public static void setHash(HmacParamsProto message, HashTypeProto hash) {
        message.hash = hash;
    }

    @Override
    public Object dynamicMethod(int method) {
        // 4 gives a new empty message, 5 a builder over the default instance and 6 the default
        // itself. Any other code gives null.
        switch (method) {
            case 4:
                return new HmacParamsProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
