package unnamed;

/**
 * Applies pending updates.
 */
public interface UpdateApplier {
    void apply(PendingUpdate update);
}
