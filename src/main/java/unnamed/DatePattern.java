package unnamed;

import jxl.write.DateFormat;

/**
 * A date or time display given as a SimpleDateFormat pattern.
 */
public class DatePattern extends DisplayFormat {
    public final String pattern;

    public DatePattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public jxl.biff.DisplayFormat toFormat() {
        return new DateFormat(pattern);
    }
}
