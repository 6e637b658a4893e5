package unnamed;

/**
 * The Play core parcel helper: callers only touch classMarker before reading a bundle by hand.
 */
public final class CoreParcelReader {
    /** Touched by callers to load this class; holds no state. */
    public static int classMarker;

    private CoreParcelReader() {
    }
}
