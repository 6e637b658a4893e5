package unnamed;

import java.text.DecimalFormat;

/**
 * Turns a chart value into the text drawn for it, with the given number of decimals (as
 * MPAndroidChart's DefaultValueFormatter).
 */
public class ValueFormatter {
    public final int decimals;
    public final DecimalFormat format;

    public ValueFormatter(int decimals) {
        this.decimals = decimals;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
