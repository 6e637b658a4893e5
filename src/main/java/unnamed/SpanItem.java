package unnamed;

/** An item placed at a position in a list of spans. */
public final class SpanItem {
    public int position;

    public SpanItem(int position) {
        this.position = position;
    }
}
