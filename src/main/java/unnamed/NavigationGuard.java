package unnamed;

// SKELETON
public class NavigationGuard {
}
