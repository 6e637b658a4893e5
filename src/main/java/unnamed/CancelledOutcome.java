package unnamed;

/**
 * The run was cancelled.
 */
public final class CancelledOutcome extends WorkOutcome {
}
