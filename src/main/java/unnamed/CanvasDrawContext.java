package unnamed;

/**
 * The draw context of a draw scope: its transform (a), its graphics layer (b) and the scope it
 * belongs to (c), whose parameters hold the canvas and size.
 */
public final class CanvasDrawContext {
    public Object a;
    public Object b;
    public Object c;

    private DrawPassParameters params() {
        return ((PaintCachingDrawScope) c).a;
    }

    /** The packed size drawn in. */
    public long C() {
        return params().d;
    }

    public void N(long size) {
        params().d = size;
    }

    /** The canvas drawn on. */
    public DrawingCanvas y() {
        return params().c;
    }
}
