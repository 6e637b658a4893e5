package unnamed;

/**
 * Shrunk base of generated lite messages: p is the per-class request method (the runtime's
 * dynamicMethod), q makes a builder, k registers the default instance and t parses.
 */
public abstract class ParseableLiteMessage extends GeneratedMessageBase {
    public abstract Object p(int method);

    @Override
    public Object dynamicMethod(int method) {
        return p(method);
    }

    public final Object q() {
        return createBuilder();
    }

    public static void k(Class type, ParseableLiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** Parses the bytes into a complete message of the default instance's type. */
    public static ParseableLiteMessage t(ParseableLiteMessage defaultInstance, MessageByteString data, EmptyExtensionRegistry registry) throws InvalidMessageDataException {
        try {
            return (ParseableLiteMessage) parse(defaultInstance, data, registry);
        } catch (RuntimeException e) {
            throw new InvalidMessageDataException(e.getMessage() == null ? "Protocol message could not be parsed." : e.getMessage());
        }
    }
}
