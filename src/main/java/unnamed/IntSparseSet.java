/*
 * Holds distinct ints with one metadata byte per slot. add fills the first free slot, contains
 * scans every slot, and grow doubles the arrays once the usable slots, all but the last, are full.
 */
package unnamed;

/**
 * A set of ints in open addressing: keys by slot, and metadata bytes (eight per long) where a
 * byte under 128 marks an occupied slot.
 */
public final class IntSparseSet {
    public int[] keys = new int[8];
    public long[] metadata = {0x8080808080808080L, 0x80808080808080ffL};
    private int size;

    public boolean contains(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (isOccupied(slot) && keys[slot] == key) {
                return true;
            }
        }
        return false;
    }

    public void add(int key) {
        if (contains(key)) {
            return;
        }
        if (size == keys.length - 1) {
            grow();
        }
        for (int slot = 0; slot < keys.length - 1; slot++) {
            if (!isOccupied(slot)) {
                keys[slot] = key;
                // The low seven bits keep the byte under 128, which marks the slot occupied; key
                // 200 stores 72.
                setByte(slot, key & 0x7f);
                size++;
                return;
            }
        }
    }

    private boolean isOccupied(int slot) {
        // slot>>3 picks the word and (slot&7)*8 the shift; slot 11 reads word 1, bits 24 to 31.
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xff) < 128;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    private void grow() {
        int[] oldKeys = keys;
        long[] oldMeta = metadata;
        keys = new int[oldKeys.length * 2];
        // Every new byte starts at 0x80, meaning empty, before the old keys are added back.
        metadata = new long[keys.length / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        int count = size;
        size = 0;
        for (int slot = 0; slot < oldKeys.length && count > 0; slot++) {
            if (((oldMeta[slot >> 3] >> ((slot & 7) << 3)) & 0xff) < 128) {
                add(oldKeys[slot]);
                count--;
            }
        }
    }
}
