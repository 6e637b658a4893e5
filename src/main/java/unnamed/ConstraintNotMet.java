package unnamed;

/**
 * A constraint's state: not met, for the given stop reason.
 */
public final class ConstraintNotMet {
    public final int reason;

    public ConstraintNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ")";
    }
}
