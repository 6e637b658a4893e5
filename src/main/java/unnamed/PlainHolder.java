package unnamed;

/**
 * A holder of one value, empty when made.
 */
public final class PlainHolder {
    public Object value;
}
