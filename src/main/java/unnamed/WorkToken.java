package unnamed;

/** A claim on running a piece of work, for the work id it names. */
public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
