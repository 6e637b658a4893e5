package unnamed;

/**
 * The event store's exclusive section could not be entered.
 */
public final class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
