package unnamed;

/**
 * A job completed with a value (l); true when this call completed it.
 */
public interface CompletableValueJob {
    boolean l(Object value);
}
