package unnamed;

/**
 * A graphics layer a node draws into.
 */
public final class LayerHandle {
}
