package unnamed;

/**
 * Told of what happens to remembered values while changes are applied to a composition.
 */
public interface Listener {
}
