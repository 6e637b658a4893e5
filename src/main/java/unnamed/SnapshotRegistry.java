package unnamed;

import java.util.Collections;
import java.util.List;

/** The observers told of applied snapshots, and advancing the global snapshot. */
public final class SnapshotRegistry {
    public static final Object lock = SnapshotGlobals.lock;
    public static List applyObservers = Collections.emptyList();
    public static final Invokable noOpAction = value -> NoValue.a;

    private SnapshotRegistry() {
    }

    /** Applies the changes of the global snapshot, then runs the action with its invalid ids. */
    public static Object advanceGlobal(Invokable action) {
        SnapshotKernel.GLOBAL.apply();
        return action.invoke(SnapshotKernel.GLOBAL.getInvalid());
    }
}
