package unnamed;

/**
 * The stroke draw style, with its line width j.
 */
public final class StrokeStyle extends DrawStyleBase {
    public final float j;

    public StrokeStyle(float width) {
        this.j = width;
    }
}
