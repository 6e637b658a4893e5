package unnamed;

/**
 * Size limit of a store of key and value strings: the longest value it keeps.
 */
public final class ChunkBuffer {
    public final int maxLength;

    public ChunkBuffer(int maxLength) {
        this.maxLength = maxLength;
    }
}
