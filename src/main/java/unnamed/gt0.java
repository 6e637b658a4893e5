package unnamed;

/**
 * A fixed density and font scale.
 */
public final class gt0 implements dt0 {
    public final float a;
    public final float b;

    public gt0(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float a() {
        return a;
    }

    @Override
    public float A() {
        return b;
    }
}
