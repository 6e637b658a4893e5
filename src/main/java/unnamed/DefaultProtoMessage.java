package unnamed;

/**
 * A ProtoMessage with default instance
 */
public final class DefaultProtoMessage extends LiteProtoMessageBase {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        k(DefaultProtoMessage.class, DEFAULT_INSTANCE = new DefaultProtoMessage());
    }

    @Override
    public final Object f(final int n) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new LiteMessageLayout(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new DefaultProtoMessage();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
