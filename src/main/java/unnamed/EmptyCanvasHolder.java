package unnamed;

/**
 * The canvas a draw scope starts with before one is given: draws on an empty platform canvas.
 */
public final class EmptyCanvasHolder {
    public static final DrawingCanvas a = new AndroidCanvas();

    private EmptyCanvasHolder() {
    }
}
