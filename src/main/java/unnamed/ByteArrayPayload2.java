/*
 * getBytes returns the public bytes field as is, and the constructor leaves it unset.
 */
package unnamed;

public final class ByteArrayPayload2 extends ByteBufferBase {
    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return bytes;
    }

    public ByteArrayPayload2(BufferSource source) {
        super(source);
    }
}
