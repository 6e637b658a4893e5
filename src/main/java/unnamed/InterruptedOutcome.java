package unnamed;

/**
 * The run was interrupted; reason is the stop reason code.
 */
public final class InterruptedOutcome extends WorkOutcome {
    public final int reason;

    public InterruptedOutcome(int reason) {
        this.reason = reason;
    }
}
