package unnamed;

/**
 * A focus target: j0 requests focus from the given source and tells whether it was taken.
 */
public interface FocusTarget {
    Object j0(Object source);
}
