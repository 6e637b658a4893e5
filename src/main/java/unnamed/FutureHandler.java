package unnamed;

// SKELETON
public class FutureHandler {
}
