/*
 * An error type that only passes its message to BaseMessageError.
 */
package unnamed;

public final class MessageError extends BaseMessageError {

    public MessageError(String str) {
        super(str);
    }
}
