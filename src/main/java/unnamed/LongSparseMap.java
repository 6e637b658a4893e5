package unnamed;

import android.util.LongSparseArray;

/**
 * A map from long keys to objects.
 */
public final class LongSparseMap extends LongSparseArray<Object> {

    /** A map of the default capacity (the argument only marks the default). */
    public LongSparseMap(Object defaults) {
        super();
    }

    public LongSparseMap(int capacity) {
        super(capacity);
    }
}
