package unnamed;

import androidx.collection.ArrayMap;

/**
 * A small map (androidx ArrayMap) that also carries an int counter, value; callers use one or the
 * other.
 */
public final class IntHolder extends ArrayMap {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int capacity) {
        super(capacity);
    }

    @Override
    public ValueCollection values() {
        return new ValueCollection(super.values());
    }
}
