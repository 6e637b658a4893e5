package unnamed;

/**
 * An outline given by any path (e).
 */
public final class jx2 implements qz5 {
    public final ah e;

    public jx2(ah path) {
        this.e = path;
    }
}
