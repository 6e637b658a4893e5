package unnamed;

/** A per-thread count of nested derived-state computations. */
public final class ThreadCounter {
    public int value;
}
