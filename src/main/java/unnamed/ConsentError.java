package unnamed;

/**
 * A consent (UMP) request that failed: its error code and message.
 */
public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
