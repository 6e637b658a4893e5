package unnamed;

import java.util.AbstractList;

/**
 * List of a message field that can be frozen; changing a frozen list fails.
 */
public abstract class ModifiableListBase extends AbstractList implements ResizableList {
    public boolean mutable;

    public ModifiableListBase(boolean mutable) {
        this.mutable = mutable;
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        mutable = false;
    }
}
