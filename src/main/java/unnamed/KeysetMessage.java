/*
 * Encodes and decodes a key set in protobuf wire form: toBytes writes field 1 as a varint and each
 * key as a length-delimited field 2 of its UTF-8 bytes, and parseFrom walks the bytes with a
 * shared position cell, rebuilding the primary id and the keys in their original order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A key set as its wire message: the primary key id (field 1) and the keys (field 2, each kept as
 * its own encoded text).
 */
public final class KeysetMessage {
    public final int primaryKeyId;
    public final List<String> keys;

    public KeysetMessage(int primaryKeyId, List<String> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1 << 3);
        // Masking to unsigned 32 bits makes a negative id take five bytes; an id of 300 is written
        // as 0xAC 0x02.
        writeVarint(out, primaryKeyId & 0xFFFFFFFFL);
        for (String key : keys) {
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            // Tag 18 is field 2 with wire type 2; the key "ab" becomes the bytes 18, 2, 'a', 'b'.
            out.write((2 << 3) | 2);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** Reads the message; a truncated or unknown field is malformed. */
    public static KeysetMessage parseFrom(byte[] bytes, ProtoRegistry registry) throws IOException {
        // A one-slot array lets readVarint advance the position that this loop reads.
        int[] position = {0};
        // Without a field 1 in the input, the primary id stays 0.
        int primary = 0;
        List<String> keys = new ArrayList<>();
        while (position[0] < bytes.length) {
            int tag = (int) readVarint(bytes, position);
            if (tag == (1 << 3)) {
                primary = (int) readVarint(bytes, position);
            } else if (tag == ((2 << 3) | 2)) {
                int length = (int) readVarint(bytes, position);
                // A length cast from a large varint may turn negative; that is rejected just like
                // a length running past the end.
                if (length < 0 || position[0] + length > bytes.length) {
                    throw new IOException("Truncated key set message");
                }
                keys.add(new String(bytes, position[0], length, StandardCharsets.UTF_8));
                position[0] += length;
            } else {
                throw new IOException("Unknown key set field tag " + tag);
            }
        }
        return new KeysetMessage(primary, keys);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits per byte, low bits first, setting the high bit while more bits remain.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] bytes, int[] position) throws IOException {
        long result = 0;
        // At most ten bytes are read; a tenth byte still marked as continuing makes the varint
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= bytes.length) {
                throw new IOException("Truncated varint");
            }
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }
}
