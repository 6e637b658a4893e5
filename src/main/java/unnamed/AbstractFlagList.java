package unnamed;

import java.util.AbstractList;

/**
 * A list that records whether it may still be changed.
 */
public abstract class AbstractFlagList extends AbstractList {
    public boolean isMutable;

    protected AbstractFlagList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
