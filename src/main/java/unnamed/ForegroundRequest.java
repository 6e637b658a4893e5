package unnamed;

// SKELETON
public class ForegroundRequest {
}
