/*
 * Wraps a jxl vertical alignment; MIDDLE centres cell content using jxl's CENTRE.
 */
package unnamed;

import jxl.format.VerticalAlignment;

/**
 * Vertical alignment of a report cell.
 */
public final class VerticalAlign {
    public static final VerticalAlign MIDDLE = new VerticalAlign(VerticalAlignment.CENTRE);

    public final VerticalAlignment alignment;

    public VerticalAlign(VerticalAlignment alignment) {
        this.alignment = alignment;
    }
}
