package unnamed;

// SKELETON
public class CallbackUnregisterRunnable {
}
