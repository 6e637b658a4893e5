package unnamed;

/**
 * A failed settings load, with its reason code.
 */
public class LoadException extends Exception {
    public final int code;

    public LoadException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
