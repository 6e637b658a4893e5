package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;

/**
 * A collection that cannot change, kept in an array; partial when it is a view of a larger one.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public static final int TYPE_FLAGS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    public final Object[] items;

    public ImmutableCollection(Object[] items) {
        this.items = items;
    }

    public boolean isPartial() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.items).iterator();
    }

    @Override
    public final int size() {
        return this.items.length;
    }

    /** The first count items of the array. */
    public static ImmutableCollection fromArray(int count, Object[] array) {
        return new RegularImmutableSet(Arrays.copyOf(array, count));
    }
}
