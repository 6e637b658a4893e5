/*
 * Identifies work by spec id and generation, so two keys are equal only when both parts match.
 */
package unnamed;

/** Identifies a unit of scheduled work. */
public final class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkKey && ((WorkKey) other).workSpecId.equals(workSpecId) && ((WorkKey) other).generation == generation;
    }

    @Override
    public int hashCode() {
        // For the same id, generations 0 and 1 hash one apart.
        return workSpecId.hashCode() * 31 + generation;
    }
}
