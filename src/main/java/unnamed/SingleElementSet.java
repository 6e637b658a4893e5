/*
 * A read-only set that holds exactly one element. Its size is fixed at 1, and contains, hashCode
 * and toString delegate to that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ReadOnlySet {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        super(3);
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        // Writes only dest[0] and returns 1; dest must have at least one slot.
        dest[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // Matches the sum of element hash codes that a one-element set must report.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("[", this.element.toString(), "]");
    }
}
