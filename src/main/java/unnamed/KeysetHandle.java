package unnamed;

/**
 * A key handed to the primitive registry.
 */
public abstract class KeysetHandle extends Key {
}
