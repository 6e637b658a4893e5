package unnamed;

/**
 * Element kept in a growable array.
 */
public interface ArrayEntry {
}
