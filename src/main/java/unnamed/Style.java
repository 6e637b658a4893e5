package unnamed;

import jxl.format.BorderLineStyle;

/**
 * A border line style, handed on to jxl's BorderLineStyle; SOLID is the thin solid line.
 */
public final class Style {
    public static final Style SOLID = new Style(BorderLineStyle.THIN);

    public final BorderLineStyle lineStyle;

    public Style(BorderLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public int getValue() {
        return lineStyle.getValue();
    }
}
