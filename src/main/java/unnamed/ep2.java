package unnamed;

/**
 * Holds k, the marker of a live value that has not been set yet.
 */
public final class ep2 {
    public static final Object k = new Object();

    private ep2() {
    }
}
