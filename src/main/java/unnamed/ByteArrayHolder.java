/*
 * Exposes a public byte array through getBytes, which returns the field itself rather than a copy.
 */
package unnamed;

public final class ByteArrayHolder extends ByteBufferBase {

    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public ByteArrayHolder(BufferSource reader) {
        super(reader);
    }
}
