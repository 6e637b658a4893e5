package unnamed;

/**
 * Shrunk protobuf parse error: the data is not a valid message.
 */
public final class qp5 extends InvalidProtocolBufferException {
    public qp5(String message) {
        super(message);
    }
}
