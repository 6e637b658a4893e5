package unnamed;

/**
 * A workbook could not be built or written.
 */
public class WriteError extends Exception {
    public WriteError(String message) {
        super(message);
    }

    public WriteError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
