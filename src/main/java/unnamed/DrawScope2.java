package unnamed;

/**
 * A draw scope that also draws the content it decorates (flush) before its own drawing.
 */
public abstract class DrawScope2 implements DrawScope {
    public final CanvasDrawScope canvasDrawScope;
    public final CanvasDrawScope canvas;

    public DrawScope2(CanvasDrawScope canvasDrawScope) {
        this.canvasDrawScope = canvasDrawScope;
        this.canvas = canvasDrawScope;
    }

    /** Draws the decorated content. */
    public abstract void flush();
}
