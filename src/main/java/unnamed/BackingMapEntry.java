/*
 * Presents one slot of an ArrayBackingMap's parallel keys and values arrays as a Map.Entry. The
 * map's modCount is recorded when the entry is made, and getKey, getValue and setValue throw
 * ConcurrentModificationException once it has changed. setValue creates the values array when the
 * map has none yet, and equals and hashCode follow the Map.Entry rules for key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntry {

    public final ArrayBackingMap map;
    public final int index;
    /**
     * Snapshot of map.modCount; any later change to it makes every access through this entry
     * throw.
     */
    public final int expectedModCount;

    public BackingMapEntry(ArrayBackingMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        if (!ObjectUtils.equal(key, getKey())) return false;
        key = entry.getValue();
        return ObjectUtils.equal(key, getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        return values[index];
    }

    @Override
    public final int hashCode() {
        // Entry hash is key hash XOR value hash, with null counting as 0; because getKey and
        // getValue check modCount, hashCode throws too after a change.
        Object key = getKey();
        int result = 0;
        int i = (key != null) ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            result = value.hashCode();
        }
        return i ^ result;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        ArrayBackingMap backing = this.map;
        backing.checkIsMutable();
        Object[] values = backing.values;
        // With no values array yet, one is made as long as keys and stored on the map, so every
        // key slot has a value slot and later entries reuse it.
        if (values == null) {
            int length = backing.keys.length;
            if (length < 0) {
                ArgumentErrors.throwIllegal("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backing.values = values;
        }
        // Returns the value that was in the slot, which is null right after the array has just
        // been created.
        Object previous = values[this.index];
        values[this.index] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
