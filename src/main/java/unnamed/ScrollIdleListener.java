package unnamed;

/**
 * Told when a list comes to rest after scrolling.
 */
public interface ScrollIdleListener {
    void onScrollIdle();
}
