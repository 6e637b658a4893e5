package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random lowercase hex digits for trace and span ids.
 */
public final class RandomHexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private RandomHexUtils() {
    }

    /** Writes 16 hex digits of a random non-zero long into chars from offset. */
    public static void fillRandom(char[] chars, int offset) {
        long value;
        do {
            value = ThreadLocalRandom.current().nextLong();
        } while (value == 0L);
        for (int i = 15; i >= 0; i--) {
            chars[offset + i] = DIGITS[(int) (value & 0xF)];
            value >>>= 4;
        }
    }
}
