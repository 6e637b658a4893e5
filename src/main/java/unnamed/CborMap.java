/*
 * Wraps a sorted map of CBOR values as one map value and computes its nesting depth once, at
 * construction. A map nested deeper than 8 levels is rejected. Ordering compares the map type code
 * first, then the entry count, then the entries pairwise in iteration order, key before value.
 * toString puts each entry on its own line and indents nested multi-line output by two extra
 * spaces.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends IntTypedValue {

    public final SortedValueMap map;
    public final int depth;

    /**
     * The depth is one more than the deepest key or value: if the deepest entry reports 2, this
     * map's depth is 3. An empty map gets depth 1.
     */
    public CborMap(SortedValueMap map) throws CborException {
        // getClass() throws NullPointerException on a null map before any field is set.
        map.getClass();
        this.map = map;
        Iterator iterator = map.entrySet().iterator();
        int maxDepth = 0;

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int keyDepth = ((IntTypedValue) entry.getKey()).depth();
            if (maxDepth < keyDepth) {
                maxDepth = keyDepth;
            }

            int valueDepth = ((IntTypedValue) entry.getValue()).depth();
            if (maxDepth < valueDepth) {
                maxDepth = valueDepth;
            }
        }

        maxDepth++;
        this.depth = maxDepth;
        // The check runs in every constructor call, so no map deeper than 8 can exist; the limit 8
        // is also passed to the exception.
        if (this.depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value", 8);
        }
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object other) {
        IntTypedValue value = (IntTypedValue) other;
        int otherType = value.typeCode();
        // 0xA0 is the initial byte of a CBOR map
        int type = IntTypedValue.typeCodeOf((byte) -96);
        // Values of different CBOR types are ordered only by the difference of their type codes.
        if (type != otherType) {
            return type - value.typeCode();
        }

        SortedValueMap otherMap = ((CborMap) value).map;
        SortedValueMap ownMap = this.map;
        // A smaller map sorts first whatever its content: two entries against three returns -1.
        if (ownMap.entries.size() != otherMap.entries.size()) {
            return ownMap.entries.size() - otherMap.entries.size();
        }

        Iterator ownIterator = ownMap.entrySet().iterator();
        Iterator otherIterator = otherMap.entrySet().iterator();

        int result;
        // The sizes are equal by this point, so both iterators run out together. The loop returns
        // at the first key or value that differs, or returns 0 when all of them match.
        do {
            if (!ownIterator.hasNext() && !otherIterator.hasNext()) {
                return 0;
            }

            Map.Entry ownEntry = (Map.Entry) ownIterator.next();
            Map.Entry otherEntry = (Map.Entry) otherIterator.next();
            int keyResult = ((IntTypedValue) ownEntry.getKey()).compareTo((IntTypedValue) otherEntry.getKey());
            if (keyResult != 0) {
                return keyResult;
            }

            result = ((IntTypedValue) ownEntry.getValue()).compareTo((IntTypedValue) otherEntry.getValue());
        } while (result == 0);

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (CborMap.class != other.getClass()) {
            return false;
        }

        CborMap cborMap = (CborMap) other;
        return this.map.equals(cborMap.map);
    }

    /**
     * Combines the map type code with the map so the hash agrees with equals, which compares only
     * the maps.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(IntTypedValue.typeCodeOf((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        ValueMap values = this.map;
        if (values.isEmpty()) {
            return "{}";
        } else {
            LinkedHashMap entries = new LinkedHashMap<>();
            Iterator iterator = values.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Line breaks inside nested values get two extra spaces so their lines indent one
                // level under this map's braces.
                Object key = ((IntTypedValue) entry.getKey()).toString().replace("\n", "\n  ");
                Object value = ((IntTypedValue) entry.getValue()).toString().replace("\n", "\n  ");
                entries.put(key, value);
            }

            EntryFormatter formatter = new EntryFormatter(4);
            StringBuilder sb = new StringBuilder("{\n  ");
            Iterator path = entries.entrySet().iterator();
            try {
                // An IOException while joining is passed to Errors.propagate, and null is returned
                // if that call comes back.
                ReflectionHelper.appendJoined(sb, path, formatter);
            } catch (IOException e) {
                Errors.propagate(e);
                return null;
            }
            return sb.append("\n}").toString();
        }
    }

    @Override
    public final int typeCode() {
        int type = IntTypedValue.typeCodeOf((byte) -96);
        return type;
    }

}
