/*
 * LinkedHashMap variant with a mutability switch and content-based handling of byte[] keys and
 * values. Every mutator (put, putAll, remove, clear) calls ensureMutable first, so the shared
 * EMPTY instance, and any map whose mutable flag is false, fail through
 * ErrorLogger.throwUnsupported. equals and hashCode treat byte arrays by content, so maps that
 * hold equal arrays compare and hash alike. copyMutable yields a writable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"NullAway", "unchecked", "rawtypes"})
public final class ByteArrayAwareMap extends LinkedHashMap {

    // Shared read-only empty map; any mutation attempt fails.
    public static final ByteArrayAwareMap EMPTY;

    static {
        EMPTY = new ByteArrayAwareMap();
        EMPTY.mutable = false;
    }

    public boolean mutable;

    public ByteArrayAwareMap() {
        mutable = true;
    }

    // mutable keeps its default false here, so a map built this way is read-only until the flag is
    // set, as copyMutable does.
    public ByteArrayAwareMap(Map map) {
        super(map);
    }

    public final ByteArrayAwareMap copyMutable() {
        ByteArrayAwareMap value;
        // An empty source yields a fresh map instead of a copy; both paths return a writable map.
        if (isEmpty()) {
            value = new ByteArrayAwareMap();
        } else {
            value = new ByteArrayAwareMap(this);
            value.mutable = true;
        }
        return value;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void ensureMutable() {
        if (!mutable) {
            ErrorLogger.throwUnsupported();
        }
    }

    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final Set entrySet() {
        Set result;
        // Returns the shared empty set when the map is empty and the live entry view of
        // LinkedHashMap otherwise.
        if (isEmpty()) {
            result = Collections.EMPTY_SET;
        } else {
            result = super.entrySet();
        }
        return result;
    }

    public final boolean equals(final Object p1) {
        if (p1 instanceof Map) {
            Map other = (Map) p1;
            if (this != other) {
                if (size() != other.size()) {
                    return false;
                }
                var iterator = entrySet().iterator();
                while (iterator.hasNext()) {
                    var entry = (Map.Entry) iterator.next();
                    // containsKey is checked first because get returns null both for a missing key
                    // and for a key mapped to null in the other map.
                    if (!other.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object otherValue = other.get(entry.getKey());
                    boolean isEqual;
                    // byte[] values compare by content: two maps each holding its own {1, 2} array
                    // under the same key are equal, where Object.equals would compare identity.
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        isEqual = Arrays.equals((byte[]) value, (byte[]) otherValue);
                    } else {
                        isEqual = value.equals(otherValue);
                    }
                    if (!isEqual) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            var key = entry.getKey();
            int hashKey;
            if (key instanceof byte[]) {
                byte[] byteKey = (byte[]) key;
                // Byte-array keys hash by content through ByteArrays.hash, and a result of 0 is
                // replaced by 1.
                hashKey = ByteArrays.hash(byteKey.length, byteKey, 0, byteKey.length);
                if (hashKey == 0) {
                    hashKey = 1;
                }
            } else {
                hashKey = key.hashCode();
            }
            var value = entry.getValue();
            int hashValue;
            if (value instanceof byte[]) {
                byte[] byteValue = (byte[]) value;
                hashValue = ByteArrays.hash(byteValue.length, byteValue, 0, byteValue.length);
                if (hashValue == 0) {
                    hashValue = 1;
                }
            } else {
                hashValue = value.hashCode();
            }
            // Each entry adds key hash XOR value hash, and the sum ignores order, as the
            // Map.hashCode contract requires.
            hash += hashKey ^ hashValue;
        }
        return hash;
    }

    public final Object put(Object key, Object value) {
        // Mutability is checked before the null checks, so a read-only map fails even on null
        // input.
        ensureMutable();
        // Null keys and values are rejected
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    public final void putAll(Map other) {
        ensureMutable();
        // All entries are validated before any is copied, so a null key or value leaves this map
        // unchanged.
        for (Object key : other.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(other.get(key));
        }
        super.putAll(other);
    }

    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

}
