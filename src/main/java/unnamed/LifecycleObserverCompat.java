package unnamed;

/**
 * Observer of a screen's pause and resume; an observer overrides what it needs.
 */
public interface LifecycleObserverCompat {
    default void onResume(SessionSource owner) {
    }

    default void onPause(SessionSource owner) {
    }
}
