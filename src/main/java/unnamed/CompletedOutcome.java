package unnamed;

/**
 * The worker ran to its end with a result.
 */
public final class CompletedOutcome extends WorkOutcome {
    public final WorkResult result;

    public CompletedOutcome(WorkResult result) {
        this.result = result;
    }
}
