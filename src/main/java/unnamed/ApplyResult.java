package unnamed;

/**
 * Result of applying a snapshot's changes: whether they went in, or the snapshot they clashed with.
 */
public final class ApplyResult {
    public static final ApplyResult SUCCESS = new ApplyResult(null);

    public final Object conflictingSnapshot;

    public ApplyResult(Object conflictingSnapshot) {
        this.conflictingSnapshot = conflictingSnapshot;
    }

    public boolean succeeded() {
        return conflictingSnapshot == null;
    }
}
