package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that a generator body fills: it hands out the body's container items in order and
 * records each index in the owning iterator.
 */
public final class GeneratorIterator implements Iterator {
    public final ItemIteratorBlock block;
    private int index;
    private int last = -1;

    public GeneratorIterator(ItemIteratorBlock block) {
        this.block = block;
    }

    /** Steps back when the owner removed the item last handed out. */
    private void sync() {
        if (last >= 0 && block.owner.state != last) {
            index = last;
        }
        last = -1;
    }

    @Override
    public boolean hasNext() {
        sync();
        return index < block.container.items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index;
        block.owner.state = index;
        return block.container.items.get(index++);
    }
}
