package unnamed;

/**
 * An alignment line whose position a layout reports.
 */
public final class LineKey {
    public final boolean horizontal;

    public LineKey(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
