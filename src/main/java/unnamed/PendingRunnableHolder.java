package unnamed;

// SKELETON
public class PendingRunnableHolder {
}
