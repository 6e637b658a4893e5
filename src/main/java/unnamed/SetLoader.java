package unnamed;

/**
 * Loads a set of values, suspending while it reads them.
 */
public interface SetLoader {
    Object load(Continuation2 continuation);
}
