package unnamed;

import java.util.EnumSet;

/**
 * The kinds of data changed so far.
 */
public final class DataChanges {
    public final EnumSet<ChangeScope> changed = EnumSet.noneOf(ChangeScope.class);

    public synchronized void markChanged(ChangeScope scope) {
        changed.add(scope);
    }
}
