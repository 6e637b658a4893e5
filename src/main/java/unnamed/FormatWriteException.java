package unnamed;

/**
 * Thrown when a format that may not change is changed.
 */
public final class FormatWriteException extends Exception {
    public FormatWriteException(String message) {
        super(message);
    }
}
