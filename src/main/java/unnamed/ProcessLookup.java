package unnamed;

/**
 * Tells whether two values count as equal.
 */
public interface ProcessLookup {
    boolean isEqual(Object a, Object b);
}
