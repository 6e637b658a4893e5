package unnamed;

/**
 * Kind-selected function (R8-merged); kind 22 writes a byte as two lower-case hex digits.
 */
public final class IndexedFunction implements Invokable {
    public final int kind;
    public final byte unused;

    public IndexedFunction(int kind, byte unused) {
        this.kind = kind;
        this.unused = unused;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
