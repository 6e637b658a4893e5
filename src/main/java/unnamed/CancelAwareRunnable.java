package unnamed;

// SKELETON
public class CancelAwareRunnable {
}
