package unnamed;

/**
 * A float range, 0 to 1 unless given.
 */
public final class FloatValueRange {
    public final float a;
    public final float b;

    public FloatValueRange() {
        this(0.0f, 1.0f);
    }

    public FloatValueRange(float start, float end) {
        this.a = start;
        this.b = end;
    }
}
