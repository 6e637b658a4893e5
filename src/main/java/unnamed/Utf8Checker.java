package unnamed;

/**
 * UTF-8 checks of a sequence cut off at the end of a range.
 */
public final class Utf8Checker {
    private static final int MALFORMED = -1;

    private Utf8Checker() {
    }

    /**
     * The state of the unfinished sequence whose lead byte is at index - 1: -1 when it can never be
     * valid, else a nonzero value packing the bytes seen.
     */
    public static int incompleteState(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? MALFORMED : byte1;
            case 1: {
                int byte2 = bytes[index];
                return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF ? MALFORMED : byte1 ^ (byte2 << 8);
            }
            case 2: {
                int byte2 = bytes[index];
                int byte3 = bytes[index + 1];
                return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF ? MALFORMED : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
            }
            default:
                throw new AssertionError();
        }
    }
}
