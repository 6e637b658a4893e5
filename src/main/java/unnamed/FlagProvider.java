package unnamed;

/**
 * Reads a named flag of a kind, with its default.
 */
public interface FlagProvider {
    Object getFlag(String name, Object defaultValue, Object kind);
}
