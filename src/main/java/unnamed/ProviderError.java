package unnamed;

/**
 * A failed provider query: its error code and message.
 */
public final class ProviderError extends ProviderResult {
    public final String message;

    public ProviderError(int code, String message) {
        super(null, code);
        this.message = message;
    }
}
