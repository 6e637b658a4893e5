package unnamed;

/**
 * How a lazy value guards its first computation: SYNCHRONIZED locks, PUBLICATION lets threads
 * race and keeps the first result, NONE assumes a single thread.
 */
public enum ThreadPriority {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
