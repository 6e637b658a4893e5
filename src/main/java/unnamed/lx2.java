package unnamed;

/** An outline that is the rounded rectangle e. */
public final class lx2 implements qz5 {
    public final yh3 e;

    public lx2(yh3 roundRect) {
        this.e = roundRect;
    }
}
