/*
 * Wraps a single item in an immutable one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builds fixed lists.
 */
public final class ItemCollections {
    private ItemCollections() {
    }

    public static List of(Object item) {
        return Collections.singletonList(item);
    }
}
