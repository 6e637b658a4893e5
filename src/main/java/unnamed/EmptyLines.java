/*
 * Provides one shared map that is always empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, read-only map.
 */
public final class EmptyLines extends AbstractMap implements Serializable {
    public static final EmptyLines INSTANCE = new EmptyLines();
    /**
     * a refers to the same object as INSTANCE.
     */
    public static final EmptyLines a = INSTANCE;

    private EmptyLines() {
    }

    @Override
    public Set entrySet() {
        // AbstractMap builds size, get and containsKey on this empty set. put is not overridden
        // and throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
