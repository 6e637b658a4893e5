package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protobuf wire format to a stream: tags and varints; nested messages go back through
 * messageWriter. A failing stream surfaces as UncheckedIOException, since some callers declare none.
 */
public final class ProtoWriter {
    private final OutputStream out;
    public MessageWriter messageWriter;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeVarint(int value) {
        writeUInt32NoTag(value);
    }

    public void encodeTag(int fieldNumber, int wireType) {
        writeTag(fieldNumber, wireType);
    }

    public void encodeVarint(int value) {
        writeUInt32NoTag(value);
    }

    /** An unsigned varint: seven bits a byte, low bits first. */
    public void writeUInt32NoTag(int value) {
        try {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
