/*
 * Offers a read-only list view over a LazyStringList. get and size read through the delegate, both
 * iterators are read-only wrappers over this view, and asImmutable returns the view itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableProtoList extends AbstractList implements RandomAccess, ProtoStringList {
    public final LazyStringList delegate;

    public UnmodifiableProtoList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final int size() {
        // Size is read from the delegate's backing list on each call, so it follows later changes
        // to that list.
        return this.delegate.list.size();
    }

    @Override
    public final ProtoStringList asImmutable() {
        return this;
    }

    @Override
    public final List asUnmodifiableList() {
        // Wraps the backing list directly, so reads through it bypass the delegate's get.
        return Collections.unmodifiableList(this.delegate.list);
    }
}
