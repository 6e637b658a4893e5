package unnamed;

/**
 * A data-access object: the inserter of its rows.
 */
public final class Holder2 {
    public final Connection.Inserter bridge;

    public Holder2(Connection.Inserter bridge) {
        this.bridge = bridge;
    }
}
