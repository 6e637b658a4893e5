package unnamed;

/**
 * Owner of a suspending task body, re-entered with its state machine on resume.
 */
public interface SuspendingTask {
    Object execute(boolean flag, Object argument, SuspendLambdaState continuation);
}
