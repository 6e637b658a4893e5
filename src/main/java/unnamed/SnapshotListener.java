package unnamed;

/** Told of each new state snapshot, and whether it needs a retry. */
public interface SnapshotListener {
    void onSnapshot(StateSnapshot snapshot, boolean retry);
}
