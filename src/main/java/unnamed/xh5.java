package unnamed;

/**
 * The adapter (obfuscated name) a loader wraps.
 */
public interface xh5 {
}
