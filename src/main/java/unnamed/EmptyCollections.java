/*
 * Holds a shared alias for the empty read-only map.
 */
package unnamed;

import java.util.Map;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    /**
     * This is the same single EmptyLines instance, typed as a raw Map.
     */
    public static final Map EMPTY = EmptyLines.INSTANCE;

    private EmptyCollections() {
    }
}
