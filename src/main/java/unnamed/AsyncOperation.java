package unnamed;

/**
 * Suspending operation, re-entered with its state machine on resume.
 */
public interface AsyncOperation {
    Object execute(Object argument, SuspendContinuation2 continuation);
}
