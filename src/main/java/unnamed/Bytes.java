package unnamed;

/**
 * An immutable byte string.
 */
public class Bytes {
    public static final Bytes empty = new LiteralBytes(new byte[0]);

    public final byte[] bytes;

    public Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    /** Folds length bytes from offset into the running hash h. */
    public static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
