/*
 * Iterates one of two set kinds, chosen by kind. Kind 0 walks a PackedTable reached through a
 * CollectionSource, and any other kind walks a RangeSet's window of its backing array. Both track
 * progress in position, and neither supports removal.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
   public final int kind;
   public final AbstractSet source;
   public int position;

   public SetIterator(AbstractSet source, int kind) {
      this.kind = kind;
      this.source = source;
      this.position = 0;
   }

   @Override
   public final boolean hasNext() {
      AbstractSet source = this.source;
      switch (this.kind) {
         case 0: {
            PackedTable table = (PackedTable) ((CollectionSource) source).table;
            return this.position < table.size;
         }
         default: {
            RangeSet range = (RangeSet) source;
            return this.position < range.end() - range.start();
         }
      }
   }

   @Override
   public final Object next() {
      AbstractSet source = this.source;
      switch (this.kind) {
         case 0: {
            int index = this.position++;
            PackedTable table = (PackedTable) ((CollectionSource) source).table;
            // Only the low five bits (0 to 31) of each packed entry select the value; this branch
            // relies on hasNext having been checked first.
            return table.valueAt(table.packed[index] & 0x1f);
         }
         default: {
            int index = this.position;
            RangeSet range = (RangeSet) source;
            Object element;
            // Example: a range from 4 to 7 yields backing elements 4, 5 and 6 for positions 0 to
            // 2. Past the end, IteratorErrors.exhausted is called and position is left unchanged.
            if (index < range.end() - range.start()) {
               ArrayHolder holder = range.backing;
               int offset = range.start() + index;
               index++;
               element = holder.elements[offset];
               this.position = index;
            } else {
               IteratorErrors.exhausted();
               element = null;
            }

            return element;
         }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
         default:
            throw new UnsupportedOperationException();
      }
   }
}
