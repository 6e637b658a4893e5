/*
 * Parses the HTTP flags file into a map from flag name to the encoded bytes of its value message.
 * parseFrom reads the stream to its end, then walks it with Reader, which decodes varints, fixed
 * 32-bit values, length-delimited bytes and nested sub-ranges of one shared array.
 * FlagValue.resolve later uses the same Reader to decode a single value. The map is wrapped
 * unmodifiable, so parsing and Builder are the only ways to fill it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP flags file: a protobuf message whose field 1 is a map entry (key 1 the flag name,
 * value 2 the flag value message). Values are kept as their encoded bytes.
 */
public final class FlagsProto {
    public final Map flags;

    public FlagsProto(Map flags) {
        // The wrapper is a view without a copy, so later changes made through the caller's map
        // still show.
        this.flags = Collections.unmodifiableMap(flags);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static FlagsProto parseFrom(InputStream in) throws IOException {
        // The whole stream is buffered first because Reader works on one array with fixed bounds;
        // the stream is not closed here.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        Reader reader = new Reader(buffer.toByteArray(), 0, buffer.size());
        Map flags = new LinkedHashMap();
        while (reader.more()) {
            long tag = reader.varint();
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
            if (tag == ((1 << 3) | 2)) {
                Reader entry = reader.nested();
                // An entry missing its key or value keeps these defaults, an empty name or empty
                // bytes.
                String name = "";
                byte[] value = new byte[0];
                while (entry.more()) {
                    long entryTag = entry.varint();
                    if (entryTag == ((1 << 3) | 2)) {
                        name = new String(entry.bytes(), java.nio.charset.StandardCharsets.UTF_8);
                    } else if (entryTag == ((2 << 3) | 2)) {
                        value = entry.bytes();
                    } else {
                        entry.skip((int) (entryTag & 7));
                    }
                }
                // A repeated name replaces the earlier bytes but keeps its first position in the
                // LinkedHashMap.
                flags.put(name, value);
            } else {
                reader.skip((int) (tag & 7));
            }
        }
        return new FlagsProto(flags);
    }

    /** Builds flags; an unfilled builder gives no flags. */
    public static final class Builder {
        private final Map flags = new LinkedHashMap();

        public Object build() {
            return new FlagsProto(flags);
        }
    }

    /** Reads protobuf wire data from part of an array. */
    static final class Reader {
        private final byte[] data;
        private int position;
        private final int end;

        Reader(byte[] data, int position, int end) {
            this.data = data;
            this.position = position;
            this.end = end;
        }

        boolean more() {
            return position < end;
        }

        /**
         * Seven bits per byte, low group first, with the high bit set on all but the last byte:
         * bytes 0x96 0x01 give 0x16 | (1 << 7) = 150.
         */
        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) {
                    throw new IOException("Truncated flags file");
                }
                byte b = data[position++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            // Reached after ten bytes that all have the continuation bit set.
            throw new IOException("Malformed varint in flags file");
        }

        int fixed32() throws IOException {
            if (position + 4 > end) {
                throw new IOException("Truncated flags file");
            }
            // Little-endian: bytes 01 00 00 00 read as 1.
            int value = (data[position] & 0xff) | (data[position + 1] & 0xff) << 8
                    | (data[position + 2] & 0xff) << 16 | (data[position + 3] & 0xff) << 24;
            position += 4;
            return value;
        }

        byte[] bytes() throws IOException {
            int length = (int) varint();
            if (length < 0 || position + length > end) {
                throw new IOException("Truncated flags file");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, position, value, 0, length);
            position += length;
            return value;
        }

        Reader nested() throws IOException {
            int length = (int) varint();
            if (length < 0 || position + length > end) {
                throw new IOException("Truncated flags file");
            }
            // The nested reader shares the array but stops at the entry's end, while the outer
            // reader jumps past it.
            Reader reader = new Reader(data, position, position + length);
            position += length;
            return reader;
        }

        /**
         * Wire types 3, 4, 6 and 7 throw.
         */
        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    position += 8;
                    break;
                case 2:
                    bytes();
                    break;
                case 5:
                    position += 4;
                    break;
                default:
                    throw new IOException("Unsupported wire type " + wireType + " in flags file");
            }
        }
    }
}
