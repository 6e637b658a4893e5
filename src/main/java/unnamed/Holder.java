package unnamed;

/**
 * Something that holds a value for others to read.
 */
public interface Holder {
}
