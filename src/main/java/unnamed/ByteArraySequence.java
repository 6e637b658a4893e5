package unnamed;

/**
 * A byte sequence over its own copy of an array.
 */
public final class ByteArraySequence extends ByteSequence {

    public ByteArraySequence(byte[] bytes) {
        super(bytes.clone());
    }
}
