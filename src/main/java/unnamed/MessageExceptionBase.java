package unnamed;

/**
 * A failure described by a message.
 */
public class MessageExceptionBase extends RuntimeException {
    public MessageExceptionBase(String message) {
        super(message);
    }
}
