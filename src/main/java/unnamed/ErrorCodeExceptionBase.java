package unnamed;

/**
 * An exception that carries a numeric error code with its message.
 */
public class ErrorCodeExceptionBase extends Exception {
    public final int errorCode;

    public ErrorCodeExceptionBase(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
