/*
 * Creates one default instance, registers it with the message base when the class loads, and
 * returns it on request.
 */
package unnamed;

/**
 * Sub-message of a record.
 */
public final class o66 extends ProtoMessageBase {
    private static final o66 DEFAULT_INSTANCE = new o66();

    static {
        registerDefaultInstance(o66.class, DEFAULT_INSTANCE);
    }

    public static o66 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
