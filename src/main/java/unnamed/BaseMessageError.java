package unnamed;

/**
 * A failure described by a message.
 */
public class BaseMessageError extends RuntimeException {
    public BaseMessageError(String message) {
        super(message);
    }
}
