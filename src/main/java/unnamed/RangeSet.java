/*
 * Set view sized by the index range from start up to end of an ArrayHolder. Iteration is handed to
 * a SetIterator built with kind 1.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set of the elements start to end (exclusive) of an array holder.
 */
public final class RangeSet extends AbstractSet {
    public final ArrayHolder backing;
    private final int start;
    private final int end;

    public RangeSet(ArrayHolder backing, int start, int end) {
        this.backing = backing;
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this, 1);
    }

    @Override
    public int size() {
        // Size is end minus start, so start must not exceed end; for example start 2 and end 5
        // give 3.
        return end - start;
    }
}
