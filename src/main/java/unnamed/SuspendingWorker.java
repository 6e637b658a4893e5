package unnamed;

/**
 * Owner of a suspending worker step, re-entered with its state machine on resume.
 */
public interface SuspendingWorker {
    Object execute(SuspendStep continuation);
}
