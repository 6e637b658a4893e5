package unnamed;

import java.util.AbstractList;

/**
 * Read-only list whose size comes from size2.
 */
public abstract class BaseList extends AbstractList {
    public BaseList(int marker) {
    }

    public abstract int size2();

    @Override
    public final int size() {
        return size2();
    }
}
