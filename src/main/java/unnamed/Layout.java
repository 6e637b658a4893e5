package unnamed;

/**
 * Where a placeable is put: its packed offset (x high, y low).
 */
public final class Layout {
    public final long offset;

    public Layout(long offset) {
        this.offset = offset;
    }
}
