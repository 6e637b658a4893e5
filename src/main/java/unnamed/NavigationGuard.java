package unnamed;

/** Blocks a second navigation while one is under way. */
public final class NavigationGuard {
    public volatile boolean navigating;
}
