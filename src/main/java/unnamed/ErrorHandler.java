package unnamed;

// SKELETON
public class ErrorHandler {
}
