/*
 * A byte buffer whose getBytes returns the public bytes field itself, as callers last set it.
 */
package unnamed;

public final class BytesContainer extends ByteBufferBase {
    public static final int DEFAULT_OFFSET = 0;

    public byte[] bytes;

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public BytesContainer(BufferSource bufferSource) {
        super(bufferSource);
    }
}
