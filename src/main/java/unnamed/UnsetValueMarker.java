package unnamed;

/**
 * Holds k, the marker of a live value that has not been set yet.
 */
public final class UnsetValueMarker {
    public static final Object k = new Object();

    private UnsetValueMarker() {
    }
}
