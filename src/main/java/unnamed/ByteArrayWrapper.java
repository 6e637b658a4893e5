/*
 * Buffer subclass whose getBytes returns the reference held in its public bytes field.
 */
package unnamed;

public final class ByteArrayWrapper extends ByteBufferBase {
    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public ByteArrayWrapper(BufferSource pool) {
        super(pool);
    }
}
