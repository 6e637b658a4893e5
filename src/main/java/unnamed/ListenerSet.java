package unnamed;

import java.util.LinkedHashSet;

/**
 * The drag states that took part in a drag, in the order they joined.
 */
public final class ListenerSet extends LinkedHashSet {
    public ListenerSet(int initialCapacity) {
        super(Math.max(initialCapacity, 16));
    }
}
