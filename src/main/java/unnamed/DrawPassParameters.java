package unnamed;

/** The parameters of a draw pass: density a, layout direction b, canvas c and size d (packed floats). */
public final class DrawPassParameters {
    public ScreenDensity a;
    public LayoutDirection2 b;
    public DrawingCanvas c;
    public long d;
}
