package unnamed;

import jxl.biff.IntegerHelper;

/**
 * Writes little-endian numbers into record data, handed on to jxl's IntegerHelper.
 */
public final class ByteArrayWriter {
    private ByteArrayWriter() {
    }

    public static void writeShort(byte[] data, int value, int offset) {
        IntegerHelper.getTwoBytes(value, data, offset);
    }

    public static void writeInt(byte[] data, int value, int offset) {
        IntegerHelper.getFourBytes(value, data, offset);
    }
}
