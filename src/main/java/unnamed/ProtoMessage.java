/*
 * Message type that keeps one shared default instance and answers the base class's numbered
 * requests through dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends ProtoLiteBase {

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        // Registered once at class load, so the base class can find the default instance by class.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    private Object value;
    private int bitField = 0;

    @Override
    public final Object dynamicMethod(int mode) {
        // Cases run on mode minus one. Mode 1 returns 1, mode 3 the layout built from objects,
        // mode 4 a new instance, mode 5 a provider wrapping the default, and mode 6 the default
        // itself. Any other mode throws NullPointerException.
        switch (mode - 1) {
            case 0:
                return (byte) 1;

            case 3:
                return new ProtoMessage(); // NEW_MUTABLE_INSTANCE

            case 2:
                Object[] objects = new Object[]{"", "", ProtoMessageVariant.class, ProtoMessageLite3.class};
                ProtoMessage instance = DEFAULT_INSTANCE;
                return new RawMessageLayout(instance, "", objects);

            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
