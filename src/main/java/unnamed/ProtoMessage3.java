/*
 * Defines a lite message whose single default instance is created when the class loads. Its method
 * f answers numbered requests from the runtime with that default instance, a fresh instance, a
 * layout object, a provider or the byte 1.
 */
package unnamed;

/**
 * Proto message.
 * Carries protocol fields needed by the generated message runtime.
 */
public final class ProtoMessage3 extends GeneratedMessageLite {

    private static final ProtoMessage3 DEFAULT_INSTANCE;

    private int bitField;
    private boolean flag;

    static {
        DEFAULT_INSTANCE = new ProtoMessage3();
        k(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", ""};
                ProtoMessage3 instance = DEFAULT_INSTANCE;
                return new LiteMessageLayout(instance, "", objects);
            case 4:
                return new ProtoMessage3();
            case 5:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Codes other than 1, 3, 4, 5 and 6 end here, and throwing null raises a
        // NullPointerException.
        throw null;
    }
}
