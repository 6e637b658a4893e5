package unnamed;

// SKELETON
public class QueuedWork {
}
