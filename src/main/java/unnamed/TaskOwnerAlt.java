package unnamed;

/** Owns the task that a selector's outcome completes. */
public interface TaskOwnerAlt {
    Object getTask();
}
