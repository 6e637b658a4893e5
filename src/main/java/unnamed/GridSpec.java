/*
 * Immutable grid cell descriptor holding a column count, an index and a header flag.
 */
package unnamed;

public final class GridSpec {
    public final int columns;
    public final int index;
    public final boolean isHeader;

    /**
     * Columns default to 2 when not given.
     */
    public GridSpec(int index, boolean isHeader) {
        this.columns = 2;
        this.index = index;
        this.isHeader = isHeader;
    }

    public GridSpec(int columns, int index, boolean isHeader) {
        this.columns = columns;
        this.index = index;
        this.isHeader = isHeader;
    }
}
