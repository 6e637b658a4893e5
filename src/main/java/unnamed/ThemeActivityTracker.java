package unnamed;

// SKELETON
public class ThemeActivityTracker {
}
