/*
 * Compares the leading bytes of data with a prefix.
 */
package unnamed;

/**
 * Byte prefix checks.
 */
public final class PrefixUtil {
    private PrefixUtil() {
    }

    /** Whether data begins with prefix. */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        // A prefix longer than the data cannot match; an empty prefix matches any data.
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
