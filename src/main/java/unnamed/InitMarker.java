package unnamed;

/**
 * A marker object made when its holder loads.
 */
public final class InitMarker {
}
