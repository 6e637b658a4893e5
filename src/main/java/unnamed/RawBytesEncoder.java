/*
 * encode returns the data array itself, unchanged, so the result is null until a caller sets data.
 */
package unnamed;

public final class RawBytesEncoder extends ByteBufferBase {
    public byte[] data;

    public RawBytesEncoder(BufferSource message) {
        super(message);
    }

    @Override
    public final byte[] encode() {
        return this.data;
    }
}
