package unnamed;

/**
 * A handle on a stored entry.
 */
public interface EntryHandle {
}
