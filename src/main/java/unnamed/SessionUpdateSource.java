package unnamed;

/**
 * Where a new session came from.
 */
public enum SessionUpdateSource {
    STORE,
    FALLBACK
}
