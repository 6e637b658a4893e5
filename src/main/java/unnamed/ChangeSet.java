package unnamed;

/**
 * A set of changes a visitor applies.
 */
public interface ChangeSet {
}
