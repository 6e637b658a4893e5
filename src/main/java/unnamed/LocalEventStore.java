package unnamed;

// SKELETON
public class LocalEventStore {
}
