package unnamed;

import java.util.Arrays;

/**
 * Encoder of bytes with a configuration; toBytes gives the encoding of no data.
 */
public abstract class BytesEncoder {
    public final EncoderConfig config;

    public BytesEncoder(EncoderConfig config) {
        this.config = config;
    }

    public abstract byte[] toBytes();

    /** The bytes to write for data: this encoder writes data as it is. */
    public byte[] encode(byte[] data) {
        return Arrays.copyOf(data, data.length);
    }
}
