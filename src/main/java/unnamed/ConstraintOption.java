package unnamed;

/**
 * Whether the constraints of work are met.
 */
public abstract class ConstraintOption {
}
