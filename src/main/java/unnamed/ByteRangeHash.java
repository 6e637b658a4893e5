package unnamed;

/**
 * Running hash over a range of bytes: each byte folds in as h * 31 + b.
 */
public final class ByteRangeHash {
    private ByteRangeHash() {
    }

    public static int a(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
