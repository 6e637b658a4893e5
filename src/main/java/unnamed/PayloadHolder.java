/*
 * Buffer on the default source whose payload is a fixed two-byte array: first byte 1, second byte
 * 0.
 */
package unnamed;

public final class PayloadHolder extends ByteBufferBase {
    public final byte[] payload;

    public PayloadHolder() {
        super(BufferSource.DEFAULT);
        this.payload = new byte[2];
        payload[0] = 1;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }
}
