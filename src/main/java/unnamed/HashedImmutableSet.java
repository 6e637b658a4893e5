/*
 * Immutable set that stores its elements twice: in elements, in order for iteration and list
 * views, and in table, an open-addressing hash table probed linearly. Size and hash code are
 * precomputed by whoever builds the instance; the accessors just return them. The list view and
 * copyInto read only the first size slots of elements.
 */
package unnamed;

public final class HashedImmutableSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty set has a zero-length table, so contains returns false without probing.
     */
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCode;
    /**
     * Slot index is the mixed hash ANDed with mask, so mask must be below the table length.
     */
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    public HashedImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never a member.
        if (object != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                int mix = ArrayUtils.mix(object.hashCode());
                // The loop stops only on a match or an empty slot, so the table must keep at least
                // one null slot or a missing key would probe forever.
                while (true) {
                    int i = mix & this.mask;
                    Object candidate = table[i];
                    if (candidate != null) {
                        if (candidate.equals(object)) {
                            return true;
                        }
                        // Linear probing: the next slot is masked again at the top of the loop, so
                        // with mask 7 a probe from slot 7 wraps to 8 & 7 = 0.
                        mix = i + 1;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] elements = this.elements;
        int i = this.size;
        // target must have room for size entries starting at index 0; the returned count tells the
        // caller where the copy ended.
        System.arraycopy(elements, 0, target, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final AbstractListBase listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final ImmutableListBase createAsList() {
        // The list view is built over the same elements array and the same size.
        return ImmutableListBase.construct(this.size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
