package unnamed;

import androidx.collection.MutableObjectIntMap;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * A map from objects to ints, handed on to androidx's MutableObjectIntMap; key, value and metadata
 * are its slot arrays, kept current after every put so callers can walk the occupied slots.
 */
public class ValueMap {
    private final MutableObjectIntMap<Object> map = new MutableObjectIntMap<>(6);
    public Object[] key;
    public int[] value;
    public long[] metadata;

    public ValueMap() {
        sync();
    }

    private void sync() {
        key = map.keys;
        value = map.values;
        metadata = map.metadata;
    }

    public final void put(Object k, int v) {
        map.put(k, v);
        sync();
    }

    public final int getOrDefault(Object k, int defaultValue) {
        return map.getOrDefault(k, defaultValue);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    /** The entries (key, Integer value), in slot order. */
    public ImmutableSet entrySet() {
        ArrayList<Object> entries = new ArrayList<>();
        map.forEach((k, v) -> {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(k, v));
            return kotlin.Unit.INSTANCE;
        });
        return ImmutableSet.copyOf(entries);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueMap && map.equals(((ValueMap) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
