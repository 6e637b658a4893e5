/*
 * Decodes protocol-buffer wire format from a slice of a byte array: varints, fixed-width
 * little-endian numbers, length-prefixed strings and bytes, and tags, and it skips unknown fields.
 * Every read advances bufferPos and must stay below bufferEnd. pushLimit and popLimit move
 * bufferEnd in and out so a nested message cannot read past its declared length. readTag stores
 * lastTag so that, after a group is skipped, checkLastTagWas can confirm that the matching
 * end-group tag came next. Each read that runs out of range or finds bad data throws one of the
 * ParseException2 factory errors.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayCodedReader extends CodedReaderBase {

    /**
     * Backing bytes; reads only touch indexes from bufferStart up to, but not including,
     * bufferEnd.
     */
    public final byte[] buffer;

    /**
     * Tag most recently returned by readTag, or 0 once the input is exhausted.
     */
    public int lastTag;

    // Limit of the current message, counted from the start of the buffer.
    public int currentLimit;
    /**
     * Number of bytes past currentLimit that are currently hidden from bufferEnd;
     * recomputeBufferSizeAfterLimit adds them back before it clips again.
     */
    public int bufferSizeAfterLimit;
    /**
     * Exclusive end of the readable region, already pulled in to currentLimit when a limit is
     * pushed.
     */
    public int bufferEnd;
    /**
     * Offset given at construction; limits and getTotalBytesUntilLimit are measured from here.
     */
    public final int bufferStart;
    /**
     * Index of the next byte to read.
     */
    public int bufferPos;

    public ByteArrayCodedReader(byte[] buffer, int offset, int length, boolean immutable) {

        super();

        // MAX_VALUE means no limit is in force until pushLimit is called, so bufferSizeAfterLimit
        // can start at 0.
        this.currentLimit = Integer.MAX_VALUE;

        this.buffer = buffer;
        // Exclusive end: with offset 4 and length 10, indexes 4 through 13 are readable.
        this.bufferEnd = length + offset;
        this.bufferPos = offset;
        this.bufferStart = offset;
    }

    /**
     * Needs four bytes; if fewer remain it throws truncatedMessage and bufferPos stays put. Bytes
     * 01 02 03 04 give 0x04030201.
     */
    public final int readRawLittleEndian32() throws ParseException2 {

        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 4) {
            throw ParseException2.truncatedMessage();
        } else {
            this.bufferPos = pos + 4;
            byte[] buffer = this.buffer;

            int low = buffer[pos] & 255;
            // After this step pos points at the fourth byte, so the second and third bytes are at
            // pos-2 and pos-1.
            pos += 3;

            return low
                    | (buffer[pos - 2] & 255) << 8
                    | (buffer[pos - 1] & 255) << 16
                    | (buffer[pos] & 255) << 24;
        }
    }

    /**
     * Same as the 32-bit read but with eight bytes; masking with 255L keeps sign extension from
     * smearing high bits over the lower bytes.
     */
    public final long readRawLittleEndian64() throws ParseException2 {

        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 8) {
            throw ParseException2.truncatedMessage();
        } else {
            this.bufferPos = pos + 8;
            byte[] buffer = this.buffer;

            long low = buffer[pos] & 255L
                    | (buffer[pos + 1] & 255L) << 8
                    | (buffer[pos + 2] & 255L) << 16
                    | (buffer[pos + 3] & 255L) << 24;

            return low
                    | (buffer[pos + 4] & 255L) << 32
                    | (buffer[pos + 5] & 255L) << 40
                    | (buffer[pos + 6] & 255L) << 48
                    | (buffer[pos + 7] & 255L) << 56;
        }
    }

    /**
     * Reads a base-128 varint whose low seven bits come first and keeps only its low 32 bits. The
     * unrolled fast path is used only when ten bytes are available.
     */
    public final int readRawVarint32() throws ParseException2 {

        int pos = this.bufferPos;
        int end = this.bufferEnd;

        // With nothing left, the slow path throws truncatedMessage.
        if (end != pos) {

            byte[] buffer = this.buffer;
            int next = pos + 1;

            byte first = buffer[pos];
            // A non-negative first byte has no continuation bit, so values 0 to 127 take a single
            // byte.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }

            // Fast path only when the longest possible varint fits in the buffer
            if (end - next >= 9) {

                int newPos = pos + 2;
                // Bytes 0x96 0x01: first is -106 (0xFFFFFF96), and XOR with 1<<7 gives 0xFFFFFF16.
                // That is negative, so the next branch XORs with 0xFFFFFF80 and yields 150.
                int bits14 = buffer[next] << 7 ^ first;
                int result;

                // Each byte's sign flips the sign of the accumulator: a negative value means the
                // byte just added had no continuation bit and ends the varint. The constant XOR
                // then clears the leftover continuation-bit pattern.
                if (bits14 < 0) {
                    result = bits14 ^ 0xffffff80;
                } else {

                    int scanPos = pos + 3;
                    int bits21 = buffer[newPos] << 14 ^ bits14;

                    if (bits21 < 0) {

                        newPos = pos + 4;
                        int bits28 = bits21 ^ buffer[scanPos] << 21;

                        if (bits28 >= 0) {

                            scanPos = pos + 5;
                            byte fifth = buffer[newPos];
                            // Only the low four bits of the fifth byte fit below bit 32; its
                            // higher bits are shifted out of the int.
                            result = bits28 ^ fifth << 28 ^ 0xfe03f80;

                            if (fifth < 0) {

                                // Skip the upper bytes of a 64-bit varint
                                newPos = pos + 6;
                                if (buffer[scanPos] < 0) {

                                    scanPos = pos + 7;
                                    if (buffer[newPos] >= 0) {
                                        newPos = scanPos;
                                    } else {

                                        newPos = pos + 8;
                                        if (buffer[scanPos] < 0) {

                                            scanPos = pos + 9;
                                            if (buffer[newPos] >= 0) {
                                                newPos = scanPos;
                                            } else {

                                                pos += 10;
                                                if (buffer[scanPos] < 0) {
                                                    // Even the tenth byte has its continuation bit set.
                                                    // The slow path rereads from the untouched bufferPos
                                                    // and throws malformedVarint after ten bytes.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                newPos = scanPos;
                            }
                        } else {
                            result = 0xffe03f80 ^ bits28;
                        }
                    } else {
                        result = bits21 ^ 0x3f80;
                        newPos = scanPos;
                    }
                }

                // bufferPos is written only after a successful decode, so a fallback to the slow
                // path starts from the varint's first byte.
                this.bufferPos = newPos;

                return result;
            }
        }

        // Reached when the buffer is empty or fewer than ten bytes remain. The cast keeps the low
        // 32 bits of the 64-bit result.
        return (int)this.readRawVarint64SlowPath();
    }

    /**
     * Same unrolled scheme as readRawVarint32, but the accumulator grows to 64 bits so bytes five
     * through ten add to the result instead of being skipped.
     */
    public final long readRawVarint64() throws ParseException2 {

        int pos = this.bufferPos;
        int end = this.bufferEnd;

        if (end != pos) {

            byte[] buffer = this.buffer;
            int next = pos + 1;

            byte first = buffer[pos];
            if (first >= 0) {
                this.bufferPos = next;

                return first;
            }

            // Fast path only when the longest possible varint fits in the buffer
            if (end - next >= 9) {

                int newPos = pos + 2;
                int bits14 = buffer[next] << 7 ^ first;
                long result;

                if (bits14 < 0) {
                    result = bits14 ^ 0xffffff80;
                } else {

                    int scanPos = pos + 3;
                    int bits21 = buffer[newPos] << 14 ^ bits14;

                    if (bits21 >= 0) {
                        result = bits21 ^ 0x3f80;
                        newPos = scanPos;
                    } else {

                        int farPos = pos + 4;
                        int bits28 = bits21 ^ buffer[scanPos] << 21;

                        if (bits28 >= 0) {

                            newPos = pos + 5;
                            // From the fifth byte on, each byte is widened to long before shifting
                            // so that bits above 31 survive.
                            long accumulated = bits28 ^ (long) buffer[farPos] << 28;

                            if (accumulated < 0L) {

                                farPos = pos + 6;
                                long shifted = accumulated ^ (long) buffer[newPos] << 35;

                                if (shifted < 0L) {
                                    result = -34093383808L ^ shifted;
                                    newPos = farPos;
                                } else {

                                    newPos = pos + 7;
                                    accumulated = shifted ^ (long) buffer[farPos] << 42;

                                    if (accumulated >= 0L) {
                                        result = 4363953127296L ^ accumulated;
                                    } else {

                                        farPos = pos + 8;
                                        shifted = accumulated ^ (long) buffer[newPos] << 49;

                                        if (shifted >= 0L) {

                                            newPos = pos + 9;
                                            result = shifted ^ (long) buffer[farPos] << 56 ^ 0xfe03f80fe03f80L;

                                            // A negative result means the ninth byte still
                                            // continued, so the tenth byte must end the varint.
                                            // Otherwise the slow path reports malformedVarint.
                                            if (result < 0L) {

                                                pos += 10;

                                                if (buffer[newPos] < 0L) {
                                                    return this.readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        } else {
                                            result = -558586000294016L ^ shifted;
                                            newPos = farPos;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ accumulated;
                            }
                        } else {
                            result = 0xffe03f80 ^ bits28;
                            newPos = farPos;
                        }
                    }
                }

                this.bufferPos = newPos;

                return result;
            }
        }

        // Used at the very end of the buffer or when fewer than ten bytes remain.
        return this.readRawVarint64SlowPath();
    }

    /**
     * Bounds-checked, byte-at-a-time decode: seven payload bits per byte at increasing shifts.
     * Bytes 0xAC 0x02 give 44 | 2<<7 = 300.
     */
    public final long readRawVarint64SlowPath() throws ParseException2 {

        long result = 0;
        int shift = 0;

        while (shift < 64) {

            int pos = this.bufferPos;

            if (pos != this.bufferEnd) {

                this.bufferPos = pos + 1;

                byte current = this.buffer[pos];

                result |= (long) (current & 127) << shift;

                if ((current & 128) == 0) {
                    return result;
                }

                shift += 7;
            } else {
                // Bytes read before the buffer ran out stay consumed.
                throw ParseException2.truncatedMessage();
            }
        }

        // Ten bytes in a row carried the continuation bit, which is more than any 64-bit varint
        // needs.
        throw ParseException2.malformedVarint();
    }

    /**
     * Restores bufferEnd to the full buffer, then clips it again to currentLimit. With bufferStart
     * 0, 100 bytes and a limit of 30, bufferEnd becomes 30 and 70 bytes are hidden; popping back
     * to MAX_VALUE restores 100.
     */
    public final void recomputeBufferSizeAfterLimit() {

        this.bufferEnd += this.bufferSizeAfterLimit;

        int bufferLength = this.bufferEnd - bufferStart;
        int limit = this.currentLimit;

        if (bufferLength > limit) {

            this.bufferSizeAfterLimit = bufferLength - limit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    /**
     * Skipping zero bytes is a no-op; a negative count throws negativeSize, and a count beyond
     * bufferEnd throws truncatedMessage without moving.
     */
    public final void skipRawBytes(int n) throws ParseException2 {

        if (n >= 0 && n <= (this.bufferEnd - this.bufferPos)) {
            this.bufferPos += n;
        } else if (n < 0) {
            throw ParseException2.negativeSize();
        } else {
            throw ParseException2.truncatedMessage();
        }
    }
    
    @Override
    public void checkLastTagWas(int value) throws ParseException2 {

        // Callers pass the end-group tag they expect after a group has been skipped.
        if (this.lastTag != value) {
            throw new ParseException2("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public int getTotalBytesUntilLimit() {
        // Bytes consumed since bufferStart; pushLimit adds this to turn a relative length into an
        // absolute limit.
        return this.bufferPos - this.bufferStart;
    }
    
    /**
     * The unchecked generic cast lets any Throwable, including the checked ParseException2, escape
     * a method that declares no exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public boolean isAtEnd() {
        // While a limit is pushed, this becomes true at the end of the nested message rather than
        // at the end of the array.
        return this.bufferPos == this.bufferEnd;
    }
    
    @Override
    public void popLimit(int limit) {

        // Takes the value that the matching pushLimit returned.
        this.currentLimit = limit;
        this.recomputeBufferSizeAfterLimit();
    }
    
    /**
     * Returns the previous limit for popLimit. Example: with 10 bytes consumed, pushLimit(5) sets
     * currentLimit to 15 and returns MAX_VALUE.
     */
    @Override
    public int pushLimit(int byteLimit) throws ParseException2 {

        if (byteLimit < 0) {
            throw ParseException2.negativeSize();
        } else {
            byteLimit += this.getTotalBytesUntilLimit();
            // The sum has wrapped past Integer.MAX_VALUE.
            if (byteLimit < 0) {
                throw new ParseException2("Failed to parse the message.");
            }
            int oldLimit = this.currentLimit;
            // A nested message may not reach beyond the limit of the message that encloses it.
            if (byteLimit > oldLimit) {
                throw ParseException2.truncatedMessage();
            } else {

                this.currentLimit = byteLimit;
                this.recomputeBufferSizeAfterLimit();
                return oldLimit;
            }
        }
    }
    
    @Override
    public boolean readBool() throws ParseException2 {
        // Any non-zero varint, not just 1, reads as true.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public ByteString2 readBytes() throws ParseException2 {

        // Length-prefixed: a non-empty payload inside the buffer is returned and skipped, zero
        // returns EMPTY, a size larger than what remains throws truncatedMessage, and a negative
        // size throws negativeSize.
        int size = this.readRawVarint32();

        byte[] buffer = this.buffer;
        int pos = this.bufferPos;

        if (size > 0 && size <= this.bufferEnd - pos) {

            ByteString2 result = ByteString2.copyFrom(buffer, pos, size);
            this.bufferPos = pos + size;

            return result;
        } else {

            if (size == 0) {
                return ByteString2.EMPTY;
            }

            byte[] bytes;

            if (size > 0) {

                int currentPos = this.bufferPos;
                int remainingInBuffer = this.bufferEnd - currentPos;

                if (size <= remainingInBuffer) {
                    bytes = Arrays.copyOfRange(buffer, currentPos, currentPos + size);
                    this.bufferPos = currentPos + size;

                    return new ByteString2(bytes);
                }
            }

            if (size > 0) {
                throw ParseException2.truncatedMessage();
            } else if (size == 0) {
                bytes = ProtoDefaults.EMPTY_BYTE_ARRAY;
                return new ByteString2(bytes);
            } else {
                throw ParseException2.negativeSize();
            }
        }
    }

    @Override
    public double readDouble() throws ParseException2 {
        // The eight little-endian bytes are taken as the raw IEEE 754 bit pattern.
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public int readInt32Raw() throws ParseException2 {
        return this.readRawVarint32();
    }

    @Override
    public int readFixed32() throws ParseException2 {
        return this.readRawLittleEndian32();
    }

    @Override
    public long readFixed64() throws ParseException2 {
        return this.readRawLittleEndian64();
    }

    @Override
    public float readFloat() throws ParseException2 {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public int readInt32() throws ParseException2 {
        return this.readRawVarint32();
    }

    @Override
    public long readInt64() throws ParseException2 {
        return this.readRawVarint64();
    }

    @Override
    public int readSFixed32() throws ParseException2 {
        return this.readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() throws ParseException2 {
        return this.readRawLittleEndian64();
    }

    @Override
    public int readSInt32() throws ParseException2 {

        int value = this.readRawVarint32();
        // ZigZag decoding: 4 gives 2, 3 gives -2, 1 gives -1.
        return -(value & 1) ^ value >>> 1;
    }

    @Override
    public long readSInt64() throws ParseException2 {

        long value = this.readRawVarint64();

        // The 64-bit form of the same ZigZag decoding.
        return -(value & 1) ^ value >>> 1;
    }

    @Override
    public String readString() throws ParseException2 {

        // Same size rules as readBytes; the text is decoded with ProtoDefaults.UTF_8.
        int size = this.readRawVarint32();

        int pos = this.bufferPos;
        String result;

        if (size > 0 && size <= this.bufferEnd - pos) {

            result = new String(this.buffer, pos, size, ProtoDefaults.UTF_8);
            this.bufferPos += size;

            return result;
        } else if (size == 0) {
            return "";
        } else if (size < 0) {
            throw ParseException2.negativeSize();
        } else {
            throw ParseException2.truncatedMessage();
        }
    }

    @Override
    public String readStringRequireUtf8() throws ParseException2 {

        int size = this.readRawVarint32();

        int pos = this.bufferPos;
        String result;

        if (size > 0 && size <= this.bufferEnd - pos) {

            // Decoding goes through Utf8Decoder.processor instead of the String constructor used
            // by readString.
            String decoded = Utf8Decoder.processor.decodeUtf8(this.buffer, pos, size);

            this.bufferPos += size;

            result = decoded;
        } else if (size == 0) {
            return "";
        } else {
            // At this point size is either negative or larger than the bytes that remain.
            if (size <= 0) {
                throw ParseException2.negativeSize();
            }

            throw ParseException2.truncatedMessage();
        }

        return result;
    }
    
    @Override
    public int readTag() {

        try {

            // Returning 0 tells callers the input is exhausted; lastTag is reset to 0 to match.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            } else {

                int tag = this.readRawVarint32();
                this.lastTag = tag;

                // The low three bits hold the wire type and the rest the field number, which may
                // not be zero.
                if ((tag >>> 3) == 0) {
                    throw new ParseException2("Protocol message contained an invalid tag (zero).");
                } else {
                    return tag;
                }
            }
        } catch (final Throwable e) {
            // Passes the ParseException2 on unchanged even though readTag declares no checked
            // exceptions.
            throw rethrow(e);
        }
    }
    
    @Override
    public int readUInt32() throws ParseException2 {
        return this.readRawVarint32();
    }
    
    @Override
    public long readUInt64() throws ParseException2 {
        return this.readRawVarint64();
    }

    @Override
    public boolean skipField(int tag) throws IOException {

        // Wire types: 0 varint, 1 eight bytes, 2 length-delimited, 3 start group, 4 end group, 5
        // four bytes; any other value is invalid.
        int wireType = tag & 7;
        int skipped = 0;

        if (wireType != 0) {

            if (wireType != 1) {

                if (wireType != 2) {

                    if (wireType != 3) {

                        if (wireType != 4) {

                            if (wireType != 5) {
                                throw ParseException2.invalidWireType();
                            }

                            this.skipRawBytes(4);
                            return true;
                        }

                        // An end-group tag skips nothing; false tells the caller that the
                        // enclosing group has ended.
                        return false;
                    }

                    skipMessage();

                    // The closing tag keeps the field number and has wire type 4: start tag 0x1B
                    // (field 3) needs end tag 0x1C.
                    this.checkLastTagWas(tag >>> 3 << 3 | 4);
                    return true;
                }

                // The varint length prefix is read first, then that many bytes are skipped.
                this.skipRawBytes(this.readRawVarint32());
                return true;
            }

            this.skipRawBytes(8);
            return true;
        }

        int remaining = this.bufferEnd - this.bufferPos;
        byte[] buffer = this.buffer;

        // With ten bytes available no bounds check is needed; the scan stops at the first byte
        // without a continuation bit.
        if (remaining >= 10) {

            for (; skipped < 10; skipped++) {
                if (buffer[this.bufferPos++] >= 0) {
                    return true;
                }
            }

            throw ParseException2.malformedVarint();
        }

        // Near the end of the buffer, each byte is checked against bufferEnd before it is read.
        while (true) {
            if (skipped >= 10) {
                throw ParseException2.malformedVarint();
            }

            int pos = this.bufferPos;
            if (pos == this.bufferEnd) {
                throw ParseException2.truncatedMessage();
            }

            this.bufferPos = pos + 1;
            if (buffer[pos] >= 0) {
                break;
            }

            skipped++;
        }

        return true;
    }
}
