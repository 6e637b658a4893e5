package unnamed;

import jxl.write.WritableImage;

/**
 * A PNG placed on a sheet: position and size in fractional columns and rows. It moves with its
 * cells.
 */
public final class SheetImage {
    public static final Object DEFAULT_ANCHOR = WritableImage.MOVE_WITH_CELLS;

    public final double column;
    public final double row;
    public final double width;
    public final double height;
    public final byte[] png;
    public Object anchor;
    public Object state;

    public SheetImage(double column, double row, double width, double height, byte[] png) {
        this.column = column;
        this.row = row;
        this.width = width;
        this.height = height;
        this.png = png;
    }

    public WritableImage toImage() {
        // A new image moves with its cells, which is DEFAULT_ANCHOR.
        return new WritableImage(column, row, width, height, png);
    }
}
