package unnamed;

public final class InvalidWireTypeException extends at5 {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
