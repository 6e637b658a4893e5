package unnamed;

/**
 * A report row with its laid-out cells and total height in points.
 */
public final class MeasuredRow {
    public final Object row;
    public final Object layouts;
    public final int height;
    public final int kind;

    public MeasuredRow(Object row, Object layouts, int height, int kind) {
        this.row = row;
        this.layouts = layouts;
        this.height = height;
        this.kind = kind;
    }
}
