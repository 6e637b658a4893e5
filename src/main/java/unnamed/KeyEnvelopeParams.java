/*
 * A message with no fields whose single default instance is made in the static block; p answers
 * each requested operation with either that instance or a new object.
 */
package unnamed;

/**
 * Shrunk message of a key envelope's parameters; w gives its default instance.
 */
public final class KeyEnvelopeParams extends ParseableLiteMessage {
    private static final KeyEnvelopeParams DEFAULT_INSTANCE;

    static {
        KeyEnvelopeParams params = new KeyEnvelopeParams();
        // The field is set before the instance is passed to k.
        DEFAULT_INSTANCE = params;
        ParseableLiteMessage.k(KeyEnvelopeParams.class, params);
    }

    public static KeyEnvelopeParams w() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object p(int method) {
        // Because of the offset, method 3 gives the message info, 4 a new instance, 5 a builder
        // and 6 the default instance; any other value gives null.
        switch (method - 1) {
            case 2:
                return new LiteMessageInfo2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyEnvelopeParams();
            case 4:
                return new DispatcherBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
