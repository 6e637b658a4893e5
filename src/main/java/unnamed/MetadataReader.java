package unnamed;

import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the table directory of an OpenType font (tag, offset, length of each table), from which
 * the emoji metadata table is looked up.
 */
public final class MetadataReader {
    private MetadataReader() {
    }

    public static List<int[]> parse(MappedByteBuffer buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int tables = buffer.getShort() & 0xffff;
        buffer.position(12);
        ArrayList<int[]> entries = new ArrayList<>(tables);
        for (int i = 0; i < tables; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            int offset = buffer.getInt();
            int length = buffer.getInt();
            entries.add(new int[] {tag, offset, length});
        }
        return entries;
    }
}
