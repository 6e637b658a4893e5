/*
 * Creates one default instance, registers it with the message base when the class loads, and
 * returns it on request.
 */
package unnamed;

/**
 * First part of a composite message.
 */
public final class us6 extends ProtoMessageBase {
    private static final us6 DEFAULT_INSTANCE = new us6();

    static {
        registerDefaultInstance(us6.class, DEFAULT_INSTANCE);
    }

    public static us6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
