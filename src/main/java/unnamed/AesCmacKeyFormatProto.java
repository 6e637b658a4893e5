/*
 * Holds an AES-CMAC key format, a key size plus optional tag-size params, as a message whose
 * default instance is registered when the class loads. The static setters write the fields
 * directly, and toByteString copies them into the library's key format proto, so values must be
 * set before serializing.
 */
package unnamed;

/**
 * The AES-CMAC key format message: key size and parameters.
 */
public final class AesCmacKeyFormatProto extends GeneratedMessageBase {
    private static final AesCmacKeyFormatProto DEFAULT_INSTANCE = new AesCmacKeyFormatProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(AesCmacKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    private int keySize;
    private AesCmacParamsProto params;

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(AesCmacKeyFormatProto message, AesCmacParamsProto params) {
        message.params = params;
    }

    public static void setKeySize(AesCmacKeyFormatProto message, int keySize) {
        message.keySize = keySize;
    }

    public ByteStringValue toByteString() {
        com.google.crypto.tink.proto.AesCmacKeyFormat.Builder format = com.google.crypto.tink.proto.AesCmacKeyFormat.newBuilder().setKeySize(keySize);
        // Without params the proto's params field stays unset and only the key size is encoded.
        if (params != null) {
            format.setParams(com.google.crypto.tink.proto.AesCmacParams.newBuilder().setTagSize(params.tagSize));
        }
        return new ByteStringValue(format.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // 4 yields a new instance, 5 a DispatchAdapter over the default instance and 6 the default
        // itself; other codes give null.
        switch (method) {
            case 4:
                return new AesCmacKeyFormatProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
