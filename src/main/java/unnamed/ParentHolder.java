/*
 * Publishes EMPTY, a BoundedList over an unmodifiable empty list, after a size check against 32.
 * The constructor only runs a null check on its parent argument.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ParentHolder {
    public static final BoundedList EMPTY;

    static {
        List list = Collections.EMPTY_LIST;
        BoundedList empty = null;
        if (list.size() <= 32) {
            empty = new BoundedList(Collections.unmodifiableList(list));
        } else {
            RequireHelper.fail("Invalid size");
        }
        EMPTY = empty;
    }

    public ParentHolder(BoundedList parent) {
        NullChecks.checkParameter(parent, "parent");
    }
}
