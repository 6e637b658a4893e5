package unnamed;

/**
 * Walks the pairs of one trie node, then its child nodes.
 */
public abstract class NodeIterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(MapNode node) {
        buffer = node.buffer;
        dataSize = node.dataCount * 2;
        index = 0;
    }

    public final boolean hasNextPair() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final MapNode nextNode() {
        return (MapNode) buffer[index++];
    }

    /** The next pair as this iterator's kind gives it. */
    public abstract Object next();
}
