/*
 * Growable list of tag and value pairs stored in parallel arrays, where count gives the used
 * length. newInstance makes a mutable set with room for eight entries, while DEFAULT_INSTANCE is
 * an empty, immutable shared set. addField appends after ensureCapacity, and equality and hashing
 * compare only the first count entries, in order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    static {
        DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final void addField(int tag, Object value) {
        // Adding to an immutable set calls Assertions.fail instead of storing the pair.
        if (this.mutable) {
            this.ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = value;
            ++this.count;
            return;
        }
        Assertions.fail();
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Grows by half the current count. For count 8 and minCapacity 9, 8/2+8 gives 12. The
            // minimum and the floor of 8 apply only when that is smaller: from an empty array,
            // count 0 gives 0, which is raised to 1 and then to 8.
            int newCapacity = this.count / 2 + this.count;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && object instanceof UnknownFieldSet) {
            UnknownFieldSet other = (UnknownFieldSet) object;
            int size = this.count;
            if (size == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                // Only indices below count are compared, so spare capacity beyond count never
                // affects equality, and sets with different array lengths can be equal.
                for (int i = 0; i < size; ++i) {
                    if (ownTags[i] == otherTags[i]) continue;
                    return false;
                }
                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; ++i) {
                    if (ownValues[i].equals(otherValues[i])) continue;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int size = this.count;
        // Seeds with 527 plus count, then folds in separate 31-based hashes of the tags and the
        // values. An empty set hashes to (527*31+17)*31+17 = 506991. Equal sets hash alike because
        // both sides use only the first count entries.
        int result = size + 527;
        int[] tagArray = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < size; ++i) {
            tagsHash = tagsHash * 31 + tagArray[i];
        }
        result = result * 31 + tagsHash;
        Object[] valueArray = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; ++i) {
            valuesHash = valuesHash * 31 + valueArray[i].hashCode();
        }
        return result * 31 + valuesHash;
    }
}
