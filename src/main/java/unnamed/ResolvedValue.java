package unnamed;

/**
 * A component value after it was resolved.
 */
public interface ResolvedValue {
}
