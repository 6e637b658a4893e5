package unnamed;

/**
 * The state of a cancelled future; interrupted says whether the running task is to be interrupted.
 */
public final class CancelledValue {
    public final boolean interrupted;

    public CancelledValue(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
