/*
 * Read-only window of size elements starting at offset in a source ImmutableList, sharing the
 * source's backing array. Indexes are checked against size and shifted by offset before they reach
 * the source. internalArrayStart and internalArrayEnd add the same offset to the source's own
 * start. subList is built from the source with combined offsets rather than by wrapping this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubImmutableList extends ImmutableList
{
    public final transient int offset;
    public final transient int size;
    public final ImmutableList source;
    
    public SubImmutableList(final ImmutableList source, final int offset, final int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }
    
    @Override
    public final int internalArrayEnd() {
        // For a source starting at 4, offset 2 and size 3, the window covers array positions 6 up
        // to 9.
        return this.source.internalArrayStart() + this.offset + this.size;
    }
    
    @Override
    public final int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }
    
    @Override
    public final boolean isPartialView() {
        return true;
    }
    
    @Override
    public final Object get(final int index) {
        // With offset 2 and size 3, get(1) reads source.get(3), while get(3) fails the check.
        Preconditions.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }
    
    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final ImmutableList subList(final int fromIndex, final int toIndex) {
        // With offset 2, subList(1, 3) becomes source.subList(3, 5).
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size);
        final int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }
}
