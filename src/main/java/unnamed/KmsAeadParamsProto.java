/*
 * Message class for a remote AEAD key format; its default instance is registered at class load and
 * is the source of builders, while setKeyUri overwrites the key URI of a given message in place.
 */
package unnamed;

/**
 * The remote AEAD key format message: the key URI.
 */
public final class KmsAeadParamsProto extends GeneratedMessageBase {
    private static final KmsAeadParamsProto DEFAULT_INSTANCE = new KmsAeadParamsProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(KmsAeadParamsProto.class, DEFAULT_INSTANCE);
    }

    public String keyUri = "";

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyUri(KmsAeadParamsProto message, String keyUri) {
        message.keyUri = keyUri;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes 4, 5 and 6 give a new message, an adapter over the default, and the default; any
        // other code gives null.
        switch (method) {
            case 4:
                return new KmsAeadParamsProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
