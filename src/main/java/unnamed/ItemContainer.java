package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * Holder of a mutable list of items.
 */
public final class ItemContainer {
    public final ArrayDeque items = new ArrayDeque();
}
