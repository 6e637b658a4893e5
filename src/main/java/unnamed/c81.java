package unnamed;

/**
 * The fill draw style.
 */
public final class c81 extends xi2 {
    public static final c81 j = new c81();

    private c81() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
