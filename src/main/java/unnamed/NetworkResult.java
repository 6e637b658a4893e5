package unnamed;

// SKELETON
public class NetworkResult {
}
