package unnamed;

/**
 * The part of a measured row that goes on one page: from start, length points.
 */
public final class RowSlice {
    public final MeasuredRow result;
    public final int start;
    public final int length;

    public RowSlice(MeasuredRow result, int start, int length) {
        this.result = result;
        this.start = start;
        this.length = length;
    }
}
