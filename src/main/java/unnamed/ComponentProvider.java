package unnamed;

/**
 * Provides a component when asked.
 */
public interface ComponentProvider {
    Object get();
}
