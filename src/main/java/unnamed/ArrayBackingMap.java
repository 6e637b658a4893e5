package unnamed;

/**
 * Array-backed map storage: keys, values, per-slot hashes (negative for removed slots), size
 * slots used and a modification count.
 */
public final class ArrayBackingMap {
    public Object[] keys;
    public Object[] values;
    public int[] hashes;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void prepareForRemoval() {
        checkIsMutable();
    }

    /** Empties the slot at index and marks it removed. */
    public void removeExistingBinding(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        hashes[index] = -1;
        modCount++;
    }
}
