package unnamed;

/**
 * The canvas a draw scope starts with before one is given: draws on an empty platform canvas.
 */
public final class h21 {
    public static final o40 a = new qe();

    private h21() {
    }
}
