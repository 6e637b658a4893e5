package unnamed;

/**
 * An identity token that a TargetMatcher waits to see among changed values.
 */
public final class TargetKey {
}
