/*
 * Formats a millisecond count as a compact string such as 1d1h1m1s1ms, going from days down to
 * milliseconds and skipping each unit whose value is zero; the static format and builder are
 * shared by all callers.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat timestampFormat;
    public static final StringBuilder scratchBuilder;

    static {
        timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        scratchBuilder = new StringBuilder(33);
    }

    /**
     * Example: 90061001 gives 1 day (86400000), which leaves 3661001 for 1h, then 61001 for 1m,
     * 1001 for 1s and 1 for 1ms.
     */
    public static void appendDuration(long j, StringBuilder sb) {
        if (0 == j) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);

        boolean z = false;

        if (j < 0) {
            sb.append("-");
            // Long.MIN_VALUE has no positive counterpart, so the day count is taken from
            // Long.MAX_VALUE and the flag swaps in a fixed remainder below.
            if (j != Long.MIN_VALUE) {
                j = -j;
            } else {
                j = Long.MAX_VALUE;
                z = true;
            }
        }
        if (j >= 86400000) {
            sb.append(j / 86400000);
            sb.append("d");
            j %= 86400000;
        }
        if (z) {
            j = 25975808L;
        }
        if (j >= 3600000) {
            sb.append(j / 3600000);
            sb.append("h");
            j %= 3600000;
        }
        if (j >= 60000) {
            sb.append(j / 60000);
            sb.append("m");
            j %= 60000;
        }
        if (j >= 1000) {
            sb.append(j / 1000);
            sb.append("s");
            j %= 1000;
        }
        if (j > 0) {
            sb.append(j);
            sb.append("ms");
        }
    }
}
