/*
 * Creates one default instance, registers it with the message base when the class loads, and
 * returns it on request.
 */
package unnamed;

/**
 * Third part of a composite message.
 */
public final class qs6 extends ProtoMessageBase {
    private static final qs6 DEFAULT_INSTANCE = new qs6();

    static {
        registerDefaultInstance(qs6.class, DEFAULT_INSTANCE);
    }

    public static qs6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
