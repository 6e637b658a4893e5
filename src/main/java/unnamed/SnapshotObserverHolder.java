package unnamed;

/** Holds the observer of the state reads of an owner's layout and drawing. */
public class SnapshotObserverHolder {
    public final StateObserver observer = new StateObserver();
}
