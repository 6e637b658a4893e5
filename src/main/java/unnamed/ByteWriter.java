package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Writes protobuf wire format into memory: tags and varints; nested messages go back through
 * messageWriter.
 */
public final class ByteWriter {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public MessageWriter messageWriter;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    /** An unsigned varint: seven bits a byte, low bits first. */
    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }
}
