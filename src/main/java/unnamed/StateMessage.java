/*
 * Holds one shared default instance, registers it with ProtoMessageBase when the class loads, and
 * returns it from getDefaultInstance.
 */
package unnamed;

/**
 * Saved state message.
 */
public final class StateMessage extends ProtoMessageBase {
    private static final StateMessage DEFAULT_INSTANCE = new StateMessage();

    static {
        // The static field initializer runs before this block, so the instance registered here is
        // never null.
        registerDefaultInstance(StateMessage.class, DEFAULT_INSTANCE);
    }

    public static StateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
