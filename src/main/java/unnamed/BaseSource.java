package unnamed;

/**
 * Supplies a value on each call.
 */
public interface BaseSource {
    Object get();
}
