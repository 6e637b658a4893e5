package unnamed;

/** A border node: its draw cache q, brush r and shape s. */
public class p00 {
    public k00 q;
    public cv3 r;
    public Shape s;

    /** A shape: gives its outline at a size, layout direction and density. */
    public interface Shape {
        qz5 a(long size, y72 layoutDirection, Object density);
    }
}
