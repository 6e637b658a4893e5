package unnamed;

// SKELETON
public class RetryState {
}
