package unnamed;

/** The result of building a draw cache: the block a that draws with it. */
public final class DrawResult {
    public final Object a;

    public DrawResult(Object block) {
        this.a = block;
    }
}
