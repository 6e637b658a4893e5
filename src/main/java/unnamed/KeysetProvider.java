package unnamed;

/**
 * Supplies the stored key set.
 */
public interface KeysetProvider {
    Object get();
}
