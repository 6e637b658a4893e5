package unnamed;

/**
 * A CBOR value: its major type (from the initial byte) orders values of different types, and
 * depth is how deeply it nests.
 */
public abstract class IntTypedValue implements Comparable {
    /** The major type of a CBOR initial byte, e.g. 5 for a map (0xA0). */
    public static int typeCodeOf(byte initialByte) {
        return (initialByte >> 5) & 7;
    }

    public abstract int typeCode();

    public abstract int depth();
}
