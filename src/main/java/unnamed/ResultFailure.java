package unnamed;

// SKELETON
public class ResultFailure {
}
