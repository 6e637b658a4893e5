package unnamed;

// SKELETON
public class ErrorHelpers {
}
