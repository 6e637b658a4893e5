package unnamed;

// SKELETON
public class RequestFailure {
}
