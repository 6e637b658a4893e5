package unnamed;

/**
 * How a run of a work item ended.
 */
public abstract class WorkOutcome {
}
