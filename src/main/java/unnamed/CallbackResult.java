package unnamed;

// SKELETON
public class CallbackResult {
}
