package unnamed;

/** A value recorded at a time; copyFrom takes another record's value, withTime copies this one to a new time. */
public abstract class VersionedRecord {
    public final long time;

    public VersionedRecord(long time) {
        this.time = time;
    }

    public abstract void copyFrom(VersionedRecord other);

    public abstract VersionedRecord withTime(long time);
}
