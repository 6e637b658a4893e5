package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The visitor that holds no changes: applying it changes nothing.
 */
public final class DefaultVisitor extends ChangeVisitor {
    @Override
    public void apply(ChangeSet changeSet, ChangeContext changeContext) {
        // No changes are held, so there is nothing to apply.
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    public Set keys() {
        return Collections.emptySet();
    }
}
