package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Array of entries that grows when an index past its end is set.
 * The backing array is held in a volatile field; reads past the end return null.
 */
public final class GrowableObjectArray {
    public GrowableObjectArray(int size) {
        AtomicReferenceArray<Object> array = new AtomicReferenceArray<>(size);
        this.array = array;
    }

    private volatile AtomicReferenceArray<Object> array;

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current = this.array;
        if (i < current.length()) {
            return current.get(i);
        }
        return null;
    }

    public final void set(int i, ArrayEntry entry) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (i < length) {
            current.set(i, entry);
            return;
        }
        int newSize = i + 1;
        int doubled = length * 2;
        if (newSize < doubled) {
            newSize = doubled;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);
        for (int j = 0; j < length; j++) {
            grown.set(j, current.get(j));
        }
        grown.set(i, entry);
        this.array = grown;
    }
}
