package unnamed;

/**
 * Outcome of activating a purchased licence: 0 success, 2 no account to recover with; the others
 * are failures, ACK_FAILED when the purchase could not be acknowledged.
 */
public enum ActivationResult {
    SUCCESS,
    FAILED,
    MISSING_ACCOUNT,
    ACK_FAILED
}
