/*
 * A buffer subclass whose getBytes returns its public bytes field as is, which is null until
 * something assigns it.
 */
package unnamed;

public final class ByteArrayHolder2 extends ByteBufferBase {
    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public ByteArrayHolder2(BufferSource bufferSource) {
        super(bufferSource);
    }
}
