/*
 * A ScreenDensity with constant values: a() returns the density and A() the font scale given to
 * the constructor.
 */
package unnamed;

/**
 * A fixed density and font scale.
 */
public final class FixedDensity implements ScreenDensity {
    public final float a;
    public final float b;

    public FixedDensity(float density, float fontScale) {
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
