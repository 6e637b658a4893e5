/*
 * A single shared marker for met constraints, compared by identity with INSTANCE; it prints as
 * ConstraintsMet.
 */
package unnamed;

/**
 * A constraint's state: met.
 */
public final class ConstraintMet {
    public static final ConstraintMet INSTANCE = new ConstraintMet();

    private ConstraintMet() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
