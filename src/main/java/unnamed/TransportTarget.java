package unnamed;

/**
 * Where and how transport events go: the backend name, its extras and the priority.
 */
public final class TransportTarget {
    public final String name;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportTarget(String name, byte[] extras, EventPriority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static Layer builder() {
        return new Layer();
    }
}
