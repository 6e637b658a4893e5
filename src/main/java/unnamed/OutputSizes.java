package unnamed;

/**
 * Encoded sizes on the wire.
 */
public final class OutputSizes {
    private OutputSizes() {
    }

    /** Bytes of value as an unsigned varint. */
    public static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
