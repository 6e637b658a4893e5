/*
 * Iterable handle on one group in a GroupTable, identified by owner, index and key. Equality and
 * hashing use those three values, and iteration starts a GroupIterator at that group.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedIterable implements GroupNode, Iterable, MutableEntry
{
    public final GroupTable owner;
    public final int index;
    public final GroupKey key;
    
    public KeyedIterable(final GroupTable owner, final int index, final GroupSource source, final GroupKey key) {
        this.owner = owner;
        this.index = index;
        this.key = key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyedIterable) {
            final KeyedIterable keyedIterable = (KeyedIterable)o;
            // owner is compared by identity, while key is compared with equals.
            if (keyedIterable.index == this.index && keyedIterable.owner == this.owner && keyedIterable.key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Computes (owner hash + index * 31) * 31 + key hash; for example, owner hash 1, index 2
        // and key hash 5 give 63 * 31 + 5 = 1958.
        return this.key.hashCode() + (this.owner.hashCode() + this.index * 31) * 31;
    }
    
    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.owner, this.index, null, this.key);
    }
}
