package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The global snapshot manager's flag: set while an apply notification is on its way, so that
 * global writes send at most one.
 */
public final class SnapshotApplyFlag {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private SnapshotApplyFlag() {
    }
}
