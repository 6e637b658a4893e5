package unnamed;

import java.util.AbstractList;

/**
 * Repeated field that can be frozen; isMutable tells whether it can still change.
 */
public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
