package unnamed;

/**
 * Node of a hash trie map: buffer holds dataCount key/value pairs, then the child nodes.
 */
public final class MapNode {
    public final Object[] buffer;
    public final int dataCount;

    public MapNode(Object[] buffer, int dataCount) {
        this.buffer = buffer;
        this.dataCount = dataCount;
    }
}
