package unnamed;

/**
 * The weak-keys map whose entries read initMarker, so that the map class is loaded first.
 */
public final class ReferenceMap {
    public static int initMarker;

    private ReferenceMap() {
    }
}
