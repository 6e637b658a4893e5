package unnamed;

/** The transform of a draw context: moves the canvas of the draw context held in a. */
public final class m95 {
    public final Object a;

    public m95(jm drawContext) {
        this.a = drawContext;
    }

    /** Translates the draw context's canvas by dx, dy. */
    public final void z(float dx, float dy) {
        ((jm) a).y().j(dx, dy);
    }
}
