/*
 * Serializes total, indexes and values into a byte array made of a 2-byte header followed by fixed
 * 8-byte slots; indexes and values need at least entryCount elements.
 */
package unnamed;

public final class SignalBitmapEncoder extends ByteBufferBase {

    public int total;
    public int[] indexes;
    public int[] values;
    public int count;

    public SignalBitmapEncoder(BufferSource message) {
        super(message);
    }

    @Override
    public final byte[] encode() {
        int total = this.total;
        // For total = 300, chunkCount = 427 / 128 = 3 and entryCount = 302 / 3 = 100, which gives
        // an 802-byte array with header 3. For total = 0, the result is a 2-byte array.
        int chunkCount = (total + 127) / 128;
        int entryCount = chunkCount != 0 ? ((total + chunkCount) - 1) / chunkCount : 0;

        // Header at offset 0, then one 8-byte entry per index.
        byte[] bArr = new byte[(entryCount * 8) + 2];
        total += 127;
        ByteArrayWriter.writeShort(bArr, total / 128, 0);
        for (int index = 0; index < entryCount; index++) {
            int offset = index * 8;
            // In the slot at offset 8k + 2, the int fills bytes 2 to 5, the short fills bytes 6
            // and 7, and the slot's last two bytes stay zero.
            ByteArrayWriter.writeInt(bArr, this.indexes[index], offset + 2);
            ByteArrayWriter.writeShort(bArr, this.values[index], offset + 6);
        }
        return bArr;
    }
}
