/*
 * Each constructor sets exactly one target and leaves the other null. The JSON writers then need
 * an instance built with a generator, and writeTag needs one built with a stream. JSON writers
 * rethrow the generator's IOException as UncheckedIOException so callers need not declare it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Where encoded values go: JSON values to a generator, protocol-buffer tags to a byte stream;
 * wrapper is the field writer built on it.
 */
public final class OutputWriter {
    public final JsonGenerator generator;
    public final OutputStream stream;
    public MediaStoreManager wrapper;

    public OutputWriter(JsonGenerator generator) {
        this.generator = generator;
        this.stream = null;
    }

    public OutputWriter(OutputStream stream) {
        this.generator = null;
        this.stream = stream;
    }

    public void writeBoolean(Boolean value) {
        try {
            generator.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String value) {
        try {
            generator.writeString(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeDouble(Double value) {
        try {
            generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeLong(Long value) {
        try {
            generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeNull() {
        try {
            generator.writeNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a field tag: the field number and wire type as a varint. */
    public void writeTag(int number, int wireType) throws IOException {
        // The low 3 bits hold the wire type and the rest hold the field number, so field 1 with
        // wire type 2 gives 10.
        int value = (number << 3) | wireType;
        // Seven bits go out per byte, least significant first, with 0x80 set while more follow.
        // Value 10 is one byte 0x0A; value 128 (field 16, type 0) becomes 0x80 then 0x01.
        while ((value & ~0x7F) != 0) {
            stream.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        stream.write(value);
    }
}
