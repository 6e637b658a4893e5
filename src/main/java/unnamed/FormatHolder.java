package unnamed;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * One date format per thread (SimpleDateFormat is not thread-safe), in the UTC calendar.
 */
public final class FormatHolder extends ThreadLocal<SimpleDateFormat> {
    public final String pattern;

    public FormatHolder(String pattern) {
        this.pattern = pattern;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setCalendar(new GregorianCalendar(TimestampUtils.TIME_ZONE));
        return format;
    }
}
