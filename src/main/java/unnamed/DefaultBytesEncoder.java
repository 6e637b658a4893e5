/*
 * A BytesEncoder whose toBytes encodes an empty byte array; EncoderRegistry.ensureLoaded runs
 * once, when the class is first initialized.
 */
package unnamed;

public final class DefaultBytesEncoder extends BytesEncoder {
    static {
        EncoderRegistry.ensureLoaded();
    }

    public DefaultBytesEncoder(EncoderConfig defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final byte[] toBytes() {
        return encode(new byte[0]);
    }
}
