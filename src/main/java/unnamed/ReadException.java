package unnamed;

/**
 * A read failure that carries only a message, with no cause attached. It is unchecked, so a
 * handler for it may follow one for IOException.
 */
public final class ReadException extends RuntimeException {
    public ReadException(String str) {
        super(str);
    }
}
