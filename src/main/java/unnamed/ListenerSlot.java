package unnamed;

/**
 * Holds a registered listener and its key until it is unregistered (both are then cleared).
 */
public final class ListenerSlot {
    public volatile Object listener;
    public volatile RegistrationKey key;

    public ListenerSlot(Object listener, String type) {
        this.listener = listener;
        this.key = new RegistrationKey(listener, type);
    }
}
