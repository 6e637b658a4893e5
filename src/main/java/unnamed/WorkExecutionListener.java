package unnamed;

/**
 * Told when a work item has run, and whether it must be scheduled again.
 */
public interface WorkExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
