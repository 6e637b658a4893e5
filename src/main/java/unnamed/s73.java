package unnamed;

/**
 * Reports a required argument that was null.
 */
public final class s73 {
    private s73() {
    }

    public static void k() {
        throw new NullPointerException("Runnable was null.");
    }
}
