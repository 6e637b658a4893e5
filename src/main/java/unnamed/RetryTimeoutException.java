package unnamed;

// SKELETON
public class RetryTimeoutException {
}
