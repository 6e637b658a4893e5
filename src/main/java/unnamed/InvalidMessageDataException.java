package unnamed;

/**
 * Shrunk protobuf parse error: the data is not a valid message.
 */
public final class InvalidMessageDataException extends InvalidProtocolBufferException {
    public InvalidMessageDataException(String message) {
        super(message);
    }
}
