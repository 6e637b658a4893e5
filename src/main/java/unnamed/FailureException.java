package unnamed;

// SKELETON
public class FailureException {
}
