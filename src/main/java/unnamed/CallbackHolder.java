package unnamed;

/**
 * Holds the last callback value and whether a call is running; as a data-access object, the
 * inserter of its rows.
 */
public final class CallbackHolder {
    public final Connection.Inserter bridge;
    public CallbackValue value;
    public boolean busy;

    public CallbackHolder(Connection.Inserter bridge) {
        this.bridge = bridge;
    }
}
