package unnamed;

/** Reading a file's content failed. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
