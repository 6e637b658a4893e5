package unnamed;

/** SKELETON */
public class QueueFile {
}
