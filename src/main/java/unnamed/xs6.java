package unnamed;

/**
 * Second part of a composite message.
 */
public final class xs6 extends ProtoMessageBase {
    private static final xs6 DEFAULT_INSTANCE = new xs6();

    static {
        registerDefaultInstance(xs6.class, DEFAULT_INSTANCE);
    }

    public static xs6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
