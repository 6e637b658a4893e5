package unnamed;

/** Reports failed checks. */
public final class lx1 {
    private lx1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
