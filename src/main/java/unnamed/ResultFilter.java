package unnamed;

/**
 * Decides whether a result code is accepted.
 */
public interface ResultFilter {
    boolean accepts(int value);
}
