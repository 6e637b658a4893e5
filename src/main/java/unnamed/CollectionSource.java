package unnamed;

import java.util.AbstractSet;

/**
 * A set view over a backing store: a packed table or an array holder.
 */
public abstract class CollectionSource extends AbstractSet {
    public Object table;
    public Object payload;
}
