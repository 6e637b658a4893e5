/*
 * Pairs a long timestamp with an entry handle; both fields are final.
 */
package unnamed;

public final class TimestampedHandle {
    public final long timestamp;
    public final EntryHandle handle;

    public TimestampedHandle(long timestamp, EntryHandle handle) {
        this.timestamp = timestamp;
        this.handle = handle;
    }
}
