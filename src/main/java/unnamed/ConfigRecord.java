package unnamed;

/**
 * The stored record that a set of configuration items belongs to.
 */
public interface ConfigRecord {
}
