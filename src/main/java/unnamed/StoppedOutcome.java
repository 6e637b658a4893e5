package unnamed;

/**
 * The worker stopped itself; retry says whether it wants to run again.
 */
public final class StoppedOutcome extends WorkOutcome {
    public final boolean retry;

    public StoppedOutcome(boolean retry) {
        this.retry = retry;
    }
}
