package unnamed;

/** A border node: its draw cache q, brush r and shape s. */
public class BorderNode {
    public BorderCache q;
    public SolidColorBrush r;
    public Shape s;

    /** A shape: gives its outline at a size, layout direction and density. */
    public interface Shape {
        ShapeOutline a(long size, LayoutDirection2 layoutDirection, Object density);
    }
}
