package unnamed;

/**
 * A cached file that could not be read.
 */
public final class StoreReadException extends Exception {
    public StoreReadException(Throwable cause) {
        super(cause);
    }
}
