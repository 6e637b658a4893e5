/*
 * Copies the given map through a TreeMap, so the entries sit in the keys' natural order. Each
 * entry is frozen as an immutable entry in an unmodifiable list. Equality and hashing compare that
 * list, so two maps with the same pairs are equal whatever their source order.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An immutable map of CBOR values, its entries in key order.
 */
public final class SortedValueMap extends ValueMap {
    public final List<Map.Entry<IntTypedValue, IntTypedValue>> entries;

    public SortedValueMap(Map<IntTypedValue, IntTypedValue> values) {
        List<Map.Entry<IntTypedValue, IntTypedValue>> sorted = new ArrayList<>();
        // With natural ordering, TreeMap needs mutually comparable keys, or it throws
        // ClassCastException, and it rejects null keys. Duplicate keys cannot arise, since the
        // input is a map.
        for (Map.Entry<IntTypedValue, IntTypedValue> entry : new TreeMap<>(values).entrySet()) {
            sorted.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        this.entries = Collections.unmodifiableList(sorted);
    }

    public ImmutableSet<Map.Entry<IntTypedValue, IntTypedValue>> entrySet() {
        // Each call builds a new ImmutableSet, which keeps the list's key order.
        return ImmutableSet.copyOf(entries);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SortedValueMap && entries.equals(((SortedValueMap) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
