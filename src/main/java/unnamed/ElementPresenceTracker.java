package unnamed;

/**
 * Tracks which elements of a descriptor were read; readIfAbsent decides for an unread one.
 */
public final class ElementPresenceTracker {
    public final Descriptor descriptor;
    public final MethodReference readIfAbsent;

    public ElementPresenceTracker(Descriptor descriptor, MethodReference readIfAbsent) {
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
    }
}
