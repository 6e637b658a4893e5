/*
 * Chains an ArrayIterator2 over the source's payload with an iterator over the holder map's entry
 * set, casting each element to Map.Entry. The usingEntries flag records which of the two iterators
 * supplied the last element, and remove is sent to that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Iterates the array entries first, then the entries of the map
public final class MergedMapIterator implements Iterator {
    public boolean usingEntries;
    public final ArrayIterator2 arrayIterator;
    public final Iterator entryIterator;

    /**
     * The source's payload must be an ArrayHolder; any other type fails the cast here.
     */
    public MergedMapIterator(MapHolder holder, CollectionSource source) {
        this.arrayIterator = new ArrayIterator2((ArrayHolder) source.payload);
        this.entryIterator = holder.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        // hasNext never changes usingEntries; only next sets it, and only remove reads it besides
        // next.
        return this.arrayIterator.hasNext() || this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.usingEntries) {
            ArrayIterator2 iterator = this.arrayIterator;
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Map.Entry entry = (Map.Entry) next;
                return entry;
            }
            // Once the array side runs out, the flag stays set, so every later call goes straight
            // to the map entries.
            this.usingEntries = true;
        }
        Iterator it = this.entryIterator;
        Object next2 = it.next();
        Map.Entry entry2 = (Map.Entry) next2;
        return entry2;
    }

    @Override
    public final void remove() {
        // Before the switch, remove goes to the array iterator, which supplied the last element
        // until then.
        if (this.usingEntries) {
            Iterator it = this.entryIterator;
            it.remove();
            return;
        }
        ArrayIterator2 iterator = this.arrayIterator;
        iterator.remove();
    }
}
