/*
 * Holds an HMAC key format, optional parameters plus key size, filled through static setters. A
 * default instance is registered at class load, and toByteString serializes the message by
 * rebuilding it as the Tink proto HmacKeyFormat.
 */
package unnamed;

/**
 * The HMAC key format message: parameters and key size.
 */
public final class HmacKeyFormatProto extends GeneratedMessageBase {
    private static final HmacKeyFormatProto DEFAULT_INSTANCE = new HmacKeyFormatProto();

    static {
        // Registering here lets a lookup by class find the default instance once the class is
        // loaded.
        GeneratedMessageBase.registerDefaultInstance(HmacKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    private HmacParamsProto params;
    private int keySize;

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(HmacKeyFormatProto message, HmacParamsProto params) {
        message.params = params;
    }

    public static void setKeySize(HmacKeyFormatProto message, int keySize) {
        message.keySize = keySize;
    }

    public ByteStringValue toByteString() {
        com.google.crypto.tink.proto.HmacKeyFormat.Builder format = com.google.crypto.tink.proto.HmacKeyFormat.newBuilder().setKeySize(keySize);
        // A missing params or hash is left unset in the proto, so it serializes as the proto
        // default.
        if (params != null) {
            com.google.crypto.tink.proto.HmacParams.Builder hmacParams = com.google.crypto.tink.proto.HmacParams.newBuilder().setTagSize(params.tagSize);
            if (params.hash != null) {
                hmacParams.setHash(params.hash.value);
            }
            format.setParams(hmacParams);
        }
        return new ByteStringValue(format.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // Generated-message hooks: 4 makes a new empty message, 5 a builder over the default
        // instance and 6 the default itself. Any other code gives null.
        switch (method) {
            case 4:
                return new HmacKeyFormatProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
