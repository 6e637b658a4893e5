package unnamed;

/** The default density: one pixel a dp, font scale one. */
public final class u16 {
    public static final gt0 b = new gt0(1.0f, 1.0f);

    private u16() {
    }
}
