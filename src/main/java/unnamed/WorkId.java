package unnamed;

/**
 * A work item's id with the generation (version) of its spec.
 */
public final class WorkId {
    public final String id;
    public final int version;

    public WorkId(String id, int version) {
        this.id = id;
        this.version = version;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + id + ", generation=" + version + ")";
    }
}
