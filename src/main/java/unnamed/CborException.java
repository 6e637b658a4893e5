package unnamed;

/**
 * A CBOR value that breaks a limit (such as the maximum nesting depth).
 */
public final class CborException extends Exception {
    public final int limit;

    public CborException(String message, int limit) {
        super(message);
        this.limit = limit;
    }
}
