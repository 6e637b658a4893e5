/*
 * Message type in the lite generated-message style; a static block creates and registers the
 * shared default instance, and f answers the runtime's numbered requests.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private MetadataInfo metadata_;

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object f(int methodToInvoke) {
        // The request number is shifted down by one: 1 gives the byte 1, 3 the message info, 4 a
        // new instance, 5 a provider, 6 the default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
