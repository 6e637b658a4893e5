package unnamed;

// SKELETON
public class ScreenTracker {
}
