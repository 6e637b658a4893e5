package unnamed;

/**
 * A rectangle in pixels (left, top, right, bottom); for a tooltip, also the states of the side it
 * shows on and of its arrow offset.
 */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final MutableState side;
    public final MutableState offset;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.side = null;
        this.offset = null;
    }

    public Bounds(MutableState side, MutableState offset) {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
        this.side = side;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
