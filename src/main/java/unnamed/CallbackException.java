package unnamed;

/**
 * A failure reported to a JavaScript sandbox callback, with the sandbox's error type.
 */
public class CallbackException extends Exception {
    public final int type;

    public CallbackException(String message, int type) {
        super(message);
        this.type = type;
    }
}
