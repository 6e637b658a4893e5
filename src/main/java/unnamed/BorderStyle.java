/*
 * Wraps a jxl border line style; the three shared constants give no border, a thin line and a
 * medium line.
 */
package unnamed;

import jxl.format.BorderLineStyle;

/**
 * Line style of a cell border.
 */
public final class BorderStyle {
    public static final BorderStyle NONE = new BorderStyle(BorderLineStyle.NONE);
    public static final BorderStyle THIN = new BorderStyle(BorderLineStyle.THIN);
    public static final BorderStyle MEDIUM = new BorderStyle(BorderLineStyle.MEDIUM);

    public final BorderLineStyle line;

    public BorderStyle(BorderLineStyle line) {
        this.line = line;
    }
}
