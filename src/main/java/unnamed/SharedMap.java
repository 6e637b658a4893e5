/*
 * Wraps a map's root node and entry count. containsValue scans every value through a
 * MapValuesIterator started at root with a path of eight iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Persistent hash map: a trie of nodes from root holding count entries.
 */
public final class SharedMap {
    public final MapNode root;
    public final int count;

    public SharedMap(MapNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public boolean containsValue(Object value) {
        NodeIterator[] path = new NodeIterator[8];
        // The path is filled before iteration starts, so MapValuesIterator never sees null slots.
        for (int i = 0; i < path.length; i++) {
            path[i] = new ValueNodeIterator(2);
        }
        Iterator values = new MapValuesIterator(root, path);
        while (values.hasNext()) {
            // Objects.equals lets a null value match a stored null, and the scan returns at the
            // first match.
            if (Objects.equals(values.next(), value)) {
                return true;
            }
        }
        return false;
    }
}
