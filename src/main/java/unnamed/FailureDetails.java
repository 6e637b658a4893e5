package unnamed;

// SKELETON
public class FailureDetails {
}
