/*
 * Decodes protobuf wire data from a slice of a byte array. Readers advance bufferPos and never
 * read past bufferLimit, which pushLimit lowers to the end of the current message. pushLimit keeps
 * the limit as an offset from bufferStart in currentLimit, and recomputeBufferSizeAfterLimit moves
 * the cut-off tail between bufferLimit and bufferSizeAfterLimit. The varint readers use an
 * unrolled fast path when ten bytes are in range. Otherwise, or on an overlong run, they reread
 * from bufferPos in readRawVarint64SlowPath. readTag builds on these to yield the next field key,
 * or 0 at the end.
 */
package unnamed;

public final class CodedInputStream {
  public final byte[] buffer;
  /**
   * Index of the next unread byte. The varint fast paths write it only on success, so a fallback
   * to the slow path rereads the varint from here.
   */
  public int bufferPos;
  /**
   * Bytes between bufferLimit and the real end of the slice, hidden while a pushed limit is
   * shorter than the data; zero when no limit cuts the slice.
   */
  public int bufferSizeAfterLimit;
  public final int bufferStart;
  /**
   * Pushed limit as an offset from bufferStart; Integer.MAX_VALUE means no limit.
   */
  public int currentLimit;
  /**
   * Tag from the latest readTag, or 0 once the input is exhausted.
   */
  public int lastTag;
  /**
   * Exclusive end index every reader checks against; off + len unless a pushed limit hides part of
   * the slice.
   */
  public int bufferLimit;

  public int recursionDepth;
  public Anchors  registry;

  public CodedInputStream(byte[] buffer, int off, int len, boolean bufferIsImmutable) {
    this.currentLimit = Integer.MAX_VALUE;
    this.buffer = buffer;
    this.bufferLimit = off + len;
    this.bufferPos = off;
    this.bufferStart = off;
  }

  /**
   * Maps zigzag values back to signed ones: 0,1,2,3,4 decode to 0,-1,1,-2,2. For 3, 3>>>1 is 1 and
   * -(3&1) is -1, so 1 ^ -1 gives -2. The unsigned shift matters: 0xFFFFFFFF decodes to
   * Integer.MIN_VALUE.
   */
  public static int zigZagDecode32(int n) {
    return n >>> 1 ^ -(n & 1);
  }

  public static long zigZagDecode64(long n) {
    return n >>> 1 ^ -(n & 1L);
  }

  /**
   * Counts bytes consumed since bufferStart, not bytes left; pushLimit needs this to turn a
   * relative length into an offset.
   */
  public final int getBytesUntilLimit() {
    return this.bufferPos - this.bufferStart;
  }

  public final boolean isAtEnd() {
    return this.bufferPos == this.bufferLimit;
  }

  // Restricts reading to the next byteLimit bytes and returns the previous limit.
  public final int pushLimit(int byteLimit) throws ProtoInputException {
    if(byteLimit < 0) {
      throw ProtoInputException.negativeSize();
    } else {
      // Turns the length into an offset from bufferStart; a sum that wraps past Integer.MAX_VALUE
      // goes negative and is caught by the next check.
      byteLimit += this.getBytesUntilLimit();
      if(byteLimit < 0) {
        throw new ProtoInputException(
            "Protocol message was too large.  May be malicious.  " +
                "Use CodedInputStream.setSizeLimit() to increase " +
                "the size limit. If reading multiple messages, " +
                "consider resetting the counter between each message " +
                "using CodedInputStream.resetSizeCounter().");
      } else {
        int oldLimit = this.currentLimit;
        // A nested limit may not reach past the enclosing one. Example: bufferStart 0, 10 bytes
        // consumed, pushLimit(20) sets currentLimit to 30 and returns MAX_VALUE; a later
        // pushLimit(25) at that position needs 35 > 30 and throws.
        if(byteLimit > oldLimit) {
          throw ProtoInputException.truncatedMessage();
        } else {
          this.currentLimit = byteLimit;
          this.recomputeBufferSizeAfterLimit();
          return oldLimit;
        }
      }
    }
  }

  /**
   * 以VarInt方式编码的布尔值
   */
  public final boolean readBool() throws ProtoInputException {
    // Any nonzero varint, not only 1, reads as true.
    return readRawVarint64() != 0L;
  }

  /**
   * 读取32位数字
   */
  public final int readRawLittleEndian32() throws ProtoInputException {
    int pos = this.bufferPos;
    // The check is against bufferLimit, so a pushed limit also cuts fixed-width reads.
    if(this.bufferLimit - pos < 4) {
      throw ProtoInputException.truncatedMessage();
    } else {
      this.bufferPos = pos + 4;
      byte[] buffer = this.buffer;
      // Little-endian: bytes 01 02 03 04 yield 0x04030201. The & 0xff stops bytes of 0x80 and
      // above from sign-extending over the higher bytes.
      return (buffer[pos] & 0xff)
          | (buffer[pos + 1] & 0xff) << 8 * 1
          | (buffer[pos + 2] & 0xff) << 8 * 2
          | (buffer[pos + 3] & 0xff) << 8 * 3;
    }
  }

  /**
   * 读取64位数字
   */
  public final long readRawLittleEndian64() throws ProtoInputException {
    int pos = this.bufferPos;
    if(this.bufferLimit - pos < 8) {
      throw ProtoInputException.truncatedMessage();
    } else {
      this.bufferPos = pos + 8;
      byte[] buffer = this.buffer;
      // Each byte is widened to long before shifting; an int shifted by 32 or more would use the
      // shift count mod 32.
      return (buffer[pos] & 0xffL)
          | (buffer[pos + 1] & 0xffL) << 8 * 1
          | (buffer[pos + 2] & 0xffL) << 8 * 2
          | (buffer[pos + 3] & 0xffL) << 8 * 3
          | (buffer[pos + 4] & 0xffL) << 8 * 4
          | (buffer[pos + 5] & 0xffL) << 8 * 5
          | (buffer[pos + 6] & 0xffL) << 8 * 6
          | (buffer[pos + 7] & 0xffL) << 8 * 7;
    }
  }

  /**
   *
   * 用变长方式读取32位整型值
   */
  public final int readRawVarint32() throws ProtoInputException {
    int pos = this.bufferPos;
    int limit = this.bufferLimit;
    if(limit != pos) {
      int next = pos + 1;
      byte[] buffer = this.buffer;
      int x;
      // A non-negative byte has no continuation bit, so a one-byte varint returns at once.
      if((x = buffer[pos]) >= 0) {
        this.bufferPos = next;
        return x;
      }
      // The unrolled path runs only when this byte plus nine more are in range, so none of its
      // reads need bounds checks; shorter tails go to the slow path.
      if(limit - next >= 9) {
        // Bytes are sign-extended and XORed in. The sign of x alternates to show whether the
        // latest byte ended the run, and the final XOR with the ~0 masks strips the continuation
        // bits. Example 0xAC 0x02: x is 0xFFFFFFAC; XOR 0x100 gives 0xFFFFFEAC, still negative, so
        // it stops; XOR 0xFFFFFF80 gives 0x12C = 300.
        if((x ^= buffer[next++] << 7) < 0) {
          x ^= (~0 << 7);
        } else if((x ^= buffer[next++] << 14) >= 0) {
          x ^= (~0 << 7) ^ (~0 << 14);
        } else if((x ^= buffer[next++] << 21) < 0) {
          x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
        } else {
          int y = buffer[next++];
          x ^= y << 28;
          x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
          // Bytes past the 32 bits are skipped; a run that never ends takes the slow path.
          if(y < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0) {
            // bufferPos still sits at the varint's start, so the slow path rereads all ten
            // continuing bytes and throws for a malformed varint.
            return (int)readRawVarint64SlowPath();
          }
        }
        this.bufferPos = next;
        return x;
      }
    }
    // Empty input lands here too, and the slow path then throws a truncated-message error.
    return (int)readRawVarint64SlowPath();
  }

  /**
   * 用变长方式读取64位整型值
   */
  public final long readRawVarint64() throws ProtoInputException {
    int pos = this.bufferPos;
    int limit = this.bufferLimit;
    if(limit != pos) {
      int next = pos + 1;
      byte[] buffer = this.buffer;
      int y;
      if((y = buffer[pos]) >= 0) {
        this.bufferPos = next;
        return (long)y;
      }
      if(limit - next >= 9) {
        long x;
        if((y ^= buffer[next++] << 7) < 0) {
          x = y ^ (~0 << 7);
        } else if((y ^= buffer[next++] << 14) >= 0) {
          x = y ^ (~0 << 7) ^ (~0 << 14);
        } else if((y ^= buffer[next++] << 21) < 0) {
          x = y ^ (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
        } else if((x = y ^ (long)buffer[next++] << 28) >= 0L) {
          x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
        } else if((x ^= (long)buffer[next++] << 35) < 0L) {
          x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
        } else if((x ^= (long)buffer[next++] << 42) >= 0L) {
          x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
        } else if((x ^= (long)buffer[next++] << 49) < 0L) {
          x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49);
        } else {
          x ^= (long)buffer[next++] << 56;
          x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49) ^ (~0L << 56);
          // A tenth byte that still continues makes the slow path reread from bufferPos and throw
          // for a malformed varint.
          if(x < 0L && buffer[next++] < 0L) {
            return this.readRawVarint64SlowPath();
          }
        }
        this.bufferPos = next;
        return x;
      }
    }
    return this.readRawVarint64SlowPath();
  }

  /**
   * Reads one byte at a time up to bufferLimit and ORs the low seven bits in at shifts 0, 7, …,
   * 63, so it reads at most ten bytes and drops bits shifted past bit 63. Example 0xAC 0x02: 0x2C
   * | 0x02<<7 = 300.
   */
  public final long readRawVarint64SlowPath() throws ProtoInputException {
    long result = 0L;

    for(int shift = 0; shift < 64; shift += 7) {
      int pos = this.bufferPos;
      if(pos == this.bufferLimit) {
        throw ProtoInputException.truncatedMessage();
      }

      // The position advances per byte, so after a truncation throw bufferPos equals bufferLimit.
      this.bufferPos = pos + 1;
      byte b = this.buffer[pos];
      result |= (long)(b & 127) << shift;
      if((b & 128) == 0) {
        return result;
      }
    }

    throw new ProtoInputException("CodedInputStream encountered a malformed varint.");
  }

  /**
   * Returns 0 and sets lastTag to 0 once bufferPos reaches bufferLimit, whether that is the slice
   * end or a pushed limit.
   */
  public final int readTag() throws ProtoInputException {
    if(isAtEnd()) {
      this.lastTag = 0;
      return 0;
    } else {
      this.lastTag = this.readRawVarint32();
      // The field number sits above the three wire-type bits. Tag 0x08 is field 1 with wire type
      // 0, while 0x01 to 0x07 carry field 0 and are rejected.
      if(this.lastTag >>> 3 == 0) {
        throw new ProtoInputException(
            "Protocol message contained an invalid tag (zero).");
      } else {
        return this.lastTag;
      }
    }
  }

  /**
   * First gives back any previously hidden tail, then hides whatever lies past currentLimit.
   * Example: bufferStart 0, a 100-byte slice and currentLimit 30 give bufferEnd 100 > 30, so
   * bufferSizeAfterLimit becomes 70 and bufferLimit 30. With currentLimit back at MAX_VALUE, the
   * next call restores bufferLimit to 100 and the tail to 0.
   */
  public final void recomputeBufferSizeAfterLimit() {
    this.bufferLimit += this.bufferSizeAfterLimit;
    int bufferEnd = this.bufferLimit - this.bufferStart;
    if(bufferEnd > this.currentLimit) {
      this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
      this.bufferLimit -= this.bufferSizeAfterLimit;
    } else {
      this.bufferSizeAfterLimit = 0;
    }

  }
}
