/*
 * Wraps a JXL spreadsheet Alignment as a report cell's horizontal alignment, with START, CENTRE
 * and END standing for left, centre and right.
 */
package unnamed;

import jxl.format.Alignment;

/**
 * Horizontal alignment of a report cell.
 */
public final class HorizontalAlign {
    public static final HorizontalAlign START = new HorizontalAlign(Alignment.LEFT);
    public static final HorizontalAlign CENTRE = new HorizontalAlign(Alignment.CENTRE);
    public static final HorizontalAlign END = new HorizontalAlign(Alignment.RIGHT);

    public final Alignment alignment;

    public HorizontalAlign(Alignment alignment) {
        this.alignment = alignment;
    }
}
