package unnamed;

/**
 * The base type of callbacks.
 */
public interface BaseCallback {
}
