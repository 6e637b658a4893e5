package unnamed;

/**
 * The constraints are not met, for the given reason.
 */
public final class BlockedOption extends ConstraintOption {
    public final int reason;

    public BlockedOption(int reason) {
        this.reason = reason;
    }
}
