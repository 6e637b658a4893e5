package unnamed;

/**
 * The worker asks to be run again later.
 */
public final class RetryResult extends WorkResult {
}
