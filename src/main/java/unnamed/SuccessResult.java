package unnamed;

/**
 * The worker succeeded, with its output.
 */
public final class SuccessResult extends WorkResult {
    public final WorkData output;

    public SuccessResult(WorkData output) {
        this.output = output;
    }
}
