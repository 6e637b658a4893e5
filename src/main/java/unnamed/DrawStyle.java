package unnamed;

/**
 * How a shape is drawn: filled (width 0) or stroked with a line of the given width.
 */
public class DrawStyle {
    public final float width;

    public DrawStyle(float width) {
        this.width = width;
    }
}
