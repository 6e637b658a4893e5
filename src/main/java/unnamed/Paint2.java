package unnamed;

/** A stroke style: shapes are outlined with a line of the given width. */
public class Paint2 extends DrawStyle {
    public Paint2(float width) {
        super(width);
    }
}
