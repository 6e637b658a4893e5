/*
 * Message class for a remote AEAD key whose shared default instance is registered when the class
 * loads; builders come from that default, setParams fills a message in place, and toByteString
 * writes it as the library's KmsAeadKey bytes.
 */
package unnamed;

/**
 * The remote AEAD key message: its parameters.
 */
public final class KmsAeadKeyProto extends GeneratedMessageBase {
    private static final KmsAeadKeyProto DEFAULT_INSTANCE = new KmsAeadKeyProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(KmsAeadKeyProto.class, DEFAULT_INSTANCE);
    }

    private KmsAeadParamsProto params;

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(KmsAeadKeyProto message, KmsAeadParamsProto params) {
        message.params = params;
    }

    public ByteStringValue toByteString() {
        com.google.crypto.tink.proto.KmsAeadKey.Builder key = com.google.crypto.tink.proto.KmsAeadKey.newBuilder();
        // With no parameters the written key message is empty; otherwise only the key URI goes
        // into its format.
        if (params != null) {
            key.setParams(com.google.crypto.tink.proto.KmsAeadKeyFormat.newBuilder().setKeyUri(params.keyUri));
        }
        return new ByteStringValue(key.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes 4, 5 and 6 return a fresh message, an adapter over the default, and the default
        // itself; any other code gives null.
        switch (method) {
            case 4:
                return new KmsAeadKeyProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
