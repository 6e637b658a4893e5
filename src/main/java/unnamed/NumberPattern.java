package unnamed;

import jxl.write.NumberFormat;

/**
 * A number display given as an Excel pattern such as "#,##0.00;[RED]-#,##0.00".
 */
public class NumberPattern extends DisplayFormat {
    public final String pattern;

    public NumberPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public jxl.biff.DisplayFormat toFormat() {
        return new NumberFormat(pattern, NumberFormat.COMPLEX_FORMAT);
    }
}
