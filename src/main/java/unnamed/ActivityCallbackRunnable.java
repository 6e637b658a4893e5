package unnamed;

// SKELETON
public class ActivityCallbackRunnable {
}
