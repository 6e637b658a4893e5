package unnamed;

/**
 * An outline that is a rectangle (a).
 */
public final class kx2 implements qz5 {
    public final z93 a;

    public kx2(z93 rect) {
        this.a = rect;
    }
}
