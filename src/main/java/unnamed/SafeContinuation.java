package unnamed;

/**
 * Marks the state of a continuation that has not completed yet.
 */
public interface SafeContinuation {
}
