package unnamed;

/**
 * A token refresh that failed; a later refresh is scheduled.
 */
public final class TokenRefreshException extends Exception {
    public TokenRefreshException(String message) {
        super(message);
    }
}
