package unnamed;

/**
 * Makes new keys of one parameters class.
 */
public interface KeyCreator {
}
