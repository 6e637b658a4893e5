package unnamed;

/**
 * A float range, 0 to 1 unless given.
 */
public final class h90 {
    public final float a;
    public final float b;

    public h90() {
        this(0.0f, 1.0f);
    }

    public h90(float start, float end) {
        this.a = start;
        this.b = end;
    }
}
