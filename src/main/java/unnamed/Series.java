package unnamed;

/**
 * A series of values.
 */
public interface Series {
}
