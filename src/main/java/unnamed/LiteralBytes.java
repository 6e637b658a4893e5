package unnamed;

/**
 * A byte string over a copy of the given bytes.
 */
public final class LiteralBytes extends Bytes {

    public LiteralBytes(byte[] bytes) {
        super(bytes.clone());
    }
}
