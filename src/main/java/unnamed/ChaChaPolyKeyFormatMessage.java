package unnamed;

/**
 * The ChaCha20-Poly1305 key format message, which has no fields.
 */
public final class ChaChaPolyKeyFormatMessage extends GeneratedMessageBase {
    private static final ChaChaPolyKeyFormatMessage DEFAULT_INSTANCE = new ChaChaPolyKeyFormatMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(ChaChaPolyKeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static ChaChaPolyKeyFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A message without fields is written as no bytes. */
    public ByteStringValue toByteString() {
        return new ByteStringValue(new byte[0]);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new ChaChaPolyKeyFormatMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
