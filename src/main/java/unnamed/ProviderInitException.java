package unnamed;

/**
 * The fallback init-method provider could not be set up.
 */
public final class ProviderInitException extends RuntimeException {
    public ProviderInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
