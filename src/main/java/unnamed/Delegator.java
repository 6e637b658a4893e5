package unnamed;

/**
 * A data-access object: the inserter of its rows.
 */
public final class Delegator {
    public final Connection.Inserter bridge;

    public Delegator(Connection.Inserter bridge) {
        this.bridge = bridge;
    }
}
