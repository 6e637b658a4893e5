/*
 * Parses UTC ISO 8601 server timestamps and picks the millisecond pattern when the text contains a
 * dot.
 */
package unnamed;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

/**
 * Server timestamps: ISO 8601 in UTC, "2015-05-12T15:50:38Z", optionally with milliseconds.
 */
public final class TimestampUtils {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");
    public static final FormatHolder FORMAT_HOLDER = new FormatHolder("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final FormatHolder MILLIS_FORMAT = new FormatHolder("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private TimestampUtils() {
    }

    public static Date parseTimestamp(String text) throws ParseException {
        // For example, "2015-05-12T15:50:38.120Z" takes MILLIS_FORMAT. Text that fits neither
        // pattern makes parse throw ParseException.
        FormatHolder holder = text.indexOf('.') >= 0 ? MILLIS_FORMAT : FORMAT_HOLDER;
        return holder.get().parse(text);
    }
}
