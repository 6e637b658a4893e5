package unnamed;

/** An outline that is the rounded rectangle e. */
public final class RoundedRectangleOutline implements ShapeOutline {
    public final RoundRect e;

    public RoundedRectangleOutline(RoundRect roundRect) {
        this.e = roundRect;
    }
}
