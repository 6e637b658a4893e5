package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders items by the comparable key a selector picks from each (nulls first). The kind only
 * tells which list built it: 1 the Drive backups, 2 the Dropbox backups.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final Function1<Object, Comparable> selector;
    public final int kind;

    public ComparatorAdapter(Function1<Object, Comparable> selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        Comparable a = selector.invoke(first);
        Comparable b = selector.invoke(second);
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
