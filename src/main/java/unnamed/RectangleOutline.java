package unnamed;

/**
 * An outline that is a rectangle (a).
 */
public final class RectangleOutline implements ShapeOutline {
    public final FloatRect a;

    public RectangleOutline(FloatRect rect) {
        this.a = rect;
    }
}
