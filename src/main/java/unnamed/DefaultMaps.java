package unnamed;

/**
 * The shared empty int-keyed map.
 */
public final class DefaultMaps {
    public static final IntKeyedMap instance = new IntKeyedMap();

    private DefaultMaps() {
    }
}
