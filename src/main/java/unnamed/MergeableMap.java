package unnamed;

import java.util.LinkedHashMap;

/**
 * Map field of a message; a frozen one is copied before changes.
 */
public final class MergeableMap extends LinkedHashMap {
    public boolean mutable = true;

    public MergeableMap() {
    }

    public MergeableMap mutableCopy() {
        MergeableMap copy = new MergeableMap();
        copy.putAll(this);
        return copy;
    }

    public void prepare() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
