/*
 * Walks a ConcurrentCache2 from its last segment to its first, each table from the highest index
 * down, and each bucket's chain. It keeps one entry looked ahead in nextExternal, so hasNext only
 * checks that field. advanceSegment drives the search: it tries the rest of the current chain,
 * then the rest of the current table, then the next segment whose count is not zero. next returns
 * a key, a value or the whole entry depending on iterationKind. remove deletes the last returned
 * key through the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class HashEntryIterator implements Iterator {
    /**
     * 1 yields keys, 2 yields values, and any other value yields the ExternalEntry itself.
     */
    public final int iterationKind;
    public final ConcurrentCache2 map;
    public ConcurrentSegment currentSegment;
    public AtomicReferenceArray table;
    public CacheEntry currentEntry;
    public ExternalEntry nextExternal;
    public ExternalEntry lastReturned;
    public int segmentIndex;
    public int entryIndex;

    public HashEntryIterator(ConcurrentCache2 map, int iterationKind) {
        this.iterationKind = iterationKind;
        this.map = map;
        // Starting with entryIndex -1 and no current entry makes the first advanceSegment fail
        // both in-segment searches. It then loads the last segment at once.
        this.segmentIndex = map.segments.length - 1;
        this.entryIndex = -1;
        advanceSegment();
    }

    public final void advanceSegment() {
        // Cleared first so that when no further entry is found, hasNext reports false.
        this.nextExternal = null;
        if (!advanceInChain() && !advanceInTable()) {
            while (true) {
                int i = this.segmentIndex;
                if (i < 0) {
                    return;
                }
                ConcurrentSegment[] segments = this.map.segments;
                this.segmentIndex = i - 1;
                ConcurrentSegment segment = segments[i];
                this.currentSegment = segment;
                // Segments with a count of 0 are skipped without reading their table.
                if (segment.count != 0) {
                    AtomicReferenceArray table = this.currentSegment.table;
                    this.table = table;
                    this.entryIndex = table.length() - 1;
                    if (advanceInTable()) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Accepts an entry only when its key is non-null, building the lookahead with
     * SingletonEnum.VALUE as its value. A null key returns false so the caller keeps searching.
     * recordAccess runs in the finally block on every call, including rejected ones.
     */
    public final boolean tryAdvanceEntry(CacheEntry entry) {
        ConcurrentCache2 map = this.map;
        try {
            Object key = entry.getKey();
            SingletonEnum value;
            if (entry.getKey() == null) {
                value = null;
            } else {
                value = SingletonEnum.VALUE;
            }
            if (value == null) {
                return false;
            }
            this.nextExternal = new ExternalEntry(map, key, value);
        } finally {
            this.currentSegment.recordAccess();
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        return this.nextExternal != null;
    }

    public final ExternalEntry nextEntry() {
        ExternalEntry writeThroughEntry = this.nextExternal;
        if (writeThroughEntry != null) {
            this.lastReturned = writeThroughEntry;
            // The next lookahead is computed before returning, so hasNext is already correct when
            // the caller gets this entry.
            advanceSegment();
            return this.lastReturned;
        }
        // Reached only when next is called with no lookahead. null is returned if ErrorLogger.fail
        // comes back.
        ErrorLogger.fail();
        return null;
    }

    public final Object nextObject() {
        return nextEntry();
    }

    @Override
    public Object next() {
        switch (this.iterationKind) {
            case 1:
                return nextEntry().getKey();
            case 2:
                return nextEntry().getValue();
            default:
                return nextObject();
        }
    }

    /**
     * Steps entryIndex downward. For each non-null bucket head it tries the head, then that head's
     * chain. It returns true once a lookahead is set, and false when the index drops below 0.
     */
    public final boolean advanceInTable() {
        CacheEntry entry;
        do {
            int entryIndex = this.entryIndex;
            if (entryIndex < 0) {
                return false;
            }
            AtomicReferenceArray table = this.table;
            this.entryIndex = entryIndex - 1;
            entry = (CacheEntry) table.get(entryIndex);
            this.currentEntry = entry;
        } while (entry == null || !tryAdvanceEntry(entry) && !advanceInChain());
        return true;
    }

    /**
     * Follows getNext links from currentEntry, leaving currentEntry on the accepted entry. It
     * returns false when there is no current entry or the chain ends without a match.
     */
    public final boolean advanceInChain() {
        CacheEntry next = this.currentEntry;
        if (next != null) {
            do {
                this.currentEntry = next.getNext();
                CacheEntry entry = this.currentEntry;
                if (entry == null) {
                    return false;
                }
                if (tryAdvanceEntry(entry)) {
                    return true;
                }
                next = this.currentEntry;
            } while (next != null);
            return false;
        }
        return false;
    }

    @Override
    public final void remove() {
        // The check fails when lastReturned is null, that is, when remove comes before any next or
        // twice in a row.
        Checks.check("no calls to next() since the last call to remove()", this.lastReturned != null);
        this.map.remove(this.lastReturned.getKey());
        // Cleared so that a second remove without a new next fails the check above.
        this.lastReturned = null;
    }
}
