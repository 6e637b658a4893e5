/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear first check the mutable
 * flag and call Assertions.fail when it is false. EMPTY is a shared frozen instance. Null keys and
 * values are rejected, and equals and hashCode compare byte[] values by content rather than
 * identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Set;

public final class MutableMapField extends LinkedHashMap {
    public static final MutableMapField EMPTY;
    public boolean mutable;

    static {
        MutableMapField mapField = new MutableMapField();
        EMPTY = mapField;
        mapField.mutable = false;
    }

    public MutableMapField() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default of false, so a map built this way refuses put, putAll, remove
     * and clear.
     */
    public MutableMapField(Map map) {
        super(map);
    }

    /**
     * Byte arrays are hashed over their full contents with ByteRangeHash, and a result of 0 is
     * reported as 1. A LazyFieldValue goes to Assertions.fail, and anything else uses its own
     * hashCode.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            int hash = ByteRangeHash.a(length, bytes, 0, length);
            if (hash == 0) {
                return 1;
            }
            return hash;
        } else if (!(obj instanceof LazyFieldValue)) {
            return obj.hashCode();
        } else {
            Assertions.fail();
            return 0;
        }
    }

    public final void checkMutable() {
        if (!this.mutable) {
            Assertions.fail();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == obj) {
            return true;
        }
        // Maps of different sizes are unequal at once. Otherwise each entry must exist in the
        // other map with an equal value, with byte arrays compared by Arrays.equals, so entry
        // order does not matter.
        if (size() == map.size()) {
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                    if (!value.equals(otherValue)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // Sums key hash XOR value hash over the entries, so the result does not depend on
            // iteration order.
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // getClass on the key and value throws NullPointerException for null before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll, so a null anywhere leaves the map
        // unchanged.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
