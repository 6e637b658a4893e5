package unnamed;

/**
 * The constraints are met.
 */
public final class EmptyOption extends ConstraintOption {
    public static final EmptyOption INSTANCE = new EmptyOption();

    private EmptyOption() {
    }
}
