package unnamed;

/** The result of building a draw cache: the block a that draws with it. */
public final class wh3 {
    public final Object a;

    public wh3(Object block) {
        this.a = block;
    }
}
