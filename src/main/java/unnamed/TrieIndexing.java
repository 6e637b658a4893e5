package unnamed;

/** Index helpers of a persistent vector's trie (32 children a node). */
public final class TrieIndexing {
    private TrieIndexing() {
    }

    /** The 5-bit segment of index at shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
