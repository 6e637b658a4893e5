package unnamed;

/** The transform of a draw context: moves the canvas of the draw context held in a. */
public final class DrawTransform {
    public final Object a;

    public DrawTransform(CanvasDrawContext drawContext) {
        this.a = drawContext;
    }

    /** Translates the draw context's canvas by dx, dy. */
    public final void z(float dx, float dy) {
        ((CanvasDrawContext) a).y().j(dx, dy);
    }
}
