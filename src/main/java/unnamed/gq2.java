package unnamed;

/**
 * A job completed with a value (l); true when this call completed it.
 */
public interface gq2 {
    boolean l(Object value);
}
