package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The values of a map, read and removed through.
 */
public final class ValueCollection extends AbstractCollection {
    public final Collection values;

    public ValueCollection(Collection values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
