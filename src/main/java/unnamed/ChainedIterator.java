/*
 * Iterates over two iterators in turn, wrapping the first's Integer items and the second's String
 * items as TextNode instances holding their text.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(IteratorOwner _this, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        // The first iterator is drained completely before the second is read. Integers are turned
        // into their decimal text, so 42 becomes "42".
        if (this.first.hasNext()) {
            return new TextNode(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new TextNode((String) this.second.next());
        }
        // Return.fail is called once both sources are exhausted.
        Return.fail();
        return null;
    }
}
