package unnamed;

// SKELETON
public class CallerOptions {
}
