package unnamed;

/**
 * A state holding one value: reads are reported to the current snapshot's read observer, and
 * changes are recorded as modifications of the global snapshot.
 */
public class MutableState extends TrackedState implements ValueSource, ObservedObject {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        StateChange observer = Snapshots.currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (old == null ? newValue != null : !old.equals(newValue)) {
            synchronized (SnapshotGlobals.lock) {
                SnapshotKernel.GLOBAL.recordModified(this);
            }
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
