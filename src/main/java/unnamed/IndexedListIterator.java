/*
 * Read-only ListIterator over an ImmutableList that moves an index cursor between elements; add
 * and set always throw UnsupportedOperationException. The size is read once at construction, and
 * the cursor stays between 0 and that size.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends AbstractListBase implements ListIterator {

   public final int size;
   public int position;
   public final ImmutableList list;

   public IndexedListIterator(ImmutableList immutableList, int position) {
      super(0);
      int size = immutableList.size();
      // position may equal size, which starts the cursor after the last element.
      Preconditions.checkPositionIndex(position, size);
      this.size = size;
      this.position = position;
      this.list = immutableList;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final Object getItem(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      return position < size;
   }

   @Override
   public final boolean hasPrevious() {
      return position > 0;
   }

   @Override
   public final Object next() {
      // next returns the element at the cursor and then advances; at the end it calls
      // Assertions.noSuchElement and returns null if that call returns.
      if (this.hasNext()) {
         int index = this.position;
         this.position = index + 1;
         return this.getItem(index);
      } else {
         Assertions.noSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return position;
   }

   @Override
   public final Object previous() {
      // previous moves back first: with size 3 and position 3 it returns element 2 and leaves
      // position 2, so a following next returns the same element.
      if (this.hasPrevious()) {
         int index = -1 + this.position;
         this.position = index;
         return this.getItem(index);
      } else {
         Assertions.noSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // Gives -1 when the cursor is at the start.
      return -1 + this.position;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
