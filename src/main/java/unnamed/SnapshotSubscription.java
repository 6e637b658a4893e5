package unnamed;

/** The subscription a snapshot flow manager currently serves. */
public class SnapshotSubscription {
}
