package unnamed;

/** Writes messages through a connection with its bridge. */
public class Sender {
    public final Connection.Inserter bridge;

    public Sender(Connection.Inserter bridge) {
        this.bridge = bridge;
    }
}
