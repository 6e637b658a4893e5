package unnamed;

/**
 * Deferred value: getCompleted gives the value of a completed computation.
 */
public interface FlaggedInterface {
    Object getCompleted();
}
