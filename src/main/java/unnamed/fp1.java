package unnamed;

/**
 * The graphics layer a block draws into.
 */
public final class fp1 {
}
