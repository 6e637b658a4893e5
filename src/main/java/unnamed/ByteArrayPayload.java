/*
 * Buffer subclass whose getBytes returns the reference held in its public bytes field.
 */
package unnamed;

public final class ByteArrayPayload extends ByteBufferBase {
    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public ByteArrayPayload(BufferSource pool) {
        super(pool);
    }
}
