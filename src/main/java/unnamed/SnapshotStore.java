package unnamed;

/**
 * A value kept in memory whose changes go out through data; updateData replaces it with what
 * a (possibly suspending) transform makes of it.
 */
public final class SnapshotStore {
    private final MutableStateHolder current;
    public final Flow data;

    public SnapshotStore(Object initial) {
        this.current = new MutableStateHolder(initial);
        this.data = current::collect;
    }

    public Object value() {
        return current.getValue();
    }

    /** Runs transform on the current value and stores its result, which the continuation gets. */
    public Object updateData(SuspendBlock transform, Continuation2 continuation) {
        Object updated = transform.invoke(current.getValue(), new Continuation2() {
            @Override
            public CoroutineContextElement getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (ResultUtils.exceptionOrNull(result) == null) {
                    current.setState(null, result);
                }
                continuation.resumeWith(result);
            }
        });
        if (updated != CoroutineSingletons.COROUTINE_SUSPENDED) {
            current.setState(null, updated);
        }
        return updated;
    }

    /** Replaces the value. */
    public Object update(Object value, Continuation2 continuation) {
        current.setState(null, value);
        return Unit.INSTANCE;
    }
}
