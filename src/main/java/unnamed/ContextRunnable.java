package unnamed;

// SKELETON
public class ContextRunnable {
}
