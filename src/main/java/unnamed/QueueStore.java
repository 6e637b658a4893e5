package unnamed;

/** SKELETON */
public class QueueStore {
}
