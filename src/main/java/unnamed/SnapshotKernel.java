package unnamed;

/** The global snapshot, and merging of read and write observers. */
public final class SnapshotKernel {
    public static final StateSnapshot GLOBAL = new StateSnapshot(1L, IdSet.EMPTY, null, null);

    private SnapshotKernel() {
    }

    /** An observer calling both observers; with merge false (or one missing) just the first non-null one. */
    public static Invokable mergedReadObserver(Invokable observer, Invokable parent, boolean merge) {
        if (!merge) {
            parent = null;
        }
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        Invokable first = observer;
        Invokable second = parent;
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return NoValue.a;
        };
    }

    public static Invokable mergedWriteObserver(Invokable observer, Invokable parent) {
        return mergedReadObserver(observer, parent, true);
    }

    /** The nested snapshot with the reads also reported to observer. */
    public static NestedSnapshot withReadObserver(NestedSnapshot snapshot, Invokable observer, boolean merge) {
        return new NestedSnapshot(snapshot.parent, mergedReadObserver(observer, snapshot.readObserver, merge));
    }
}
