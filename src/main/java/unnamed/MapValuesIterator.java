/*
 * Walks a hash trie depth first with a preallocated stack of node iterators, one per level. At
 * each node its key/value pairs come out before its child nodes are entered.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Depth-first iterator over a hash trie, one node iterator for each level on the path.
 */
public final class MapValuesIterator implements Iterator, KotlinReadOnlyMarker {
    public final NodeIterator[] path;
    /**
     * Index of the current level in path; path must be long enough for the trie's deepest node.
     */
    private int depth;
    private boolean hasNext;

    public MapValuesIterator(MapNode root, NodeIterator[] path) {
        this.path = path;
        path[0].reset(root);
        advance();
    }

    /**
     * Stops at a level with a pending pair. It descends into the next child, climbs back up when a
     * level is spent, and ends at the root.
     */
    private void advance() {
        while (true) {
            NodeIterator level = path[depth];
            if (level.hasNextPair()) {
                hasNext = true;
                return;
            }
            if (level.hasNextNode()) {
                MapNode child = level.nextNode();
                path[++depth].reset(child);
                continue;
            }
            if (depth == 0) {
                hasNext = false;
                return;
            }
            depth--;
        }
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        // Takes the pair at the current level, then moves ahead so that hasNext stays accurate.
        Object result = path[depth].next();
        advance();
        return result;
    }
}
