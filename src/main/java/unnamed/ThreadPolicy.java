package unnamed;

/**
 * The thread priority background work of the ads code runs at.
 */
public final class ThreadPolicy {
    public final int priority;

    public ThreadPolicy(int priority) {
        this.priority = priority;
    }
}
