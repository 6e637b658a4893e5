package unnamed;

/**
 * Reports a required argument that was null.
 */
public final class NullRunnableError {
    private NullRunnableError() {
    }

    public static void k() {
        throw new NullPointerException("Runnable was null.");
    }
}
