package unnamed;

/**
 * What is kept of a pointer between events: its time, position on screen and whether it was down.
 */
public final class EntrySnapshot {
    public final long time;
    public final long rawPosition;
    public final boolean active;

    public EntrySnapshot(long time, long rawPosition, boolean active) {
        this.time = time;
        this.rawPosition = rawPosition;
        this.active = active;
    }
}
