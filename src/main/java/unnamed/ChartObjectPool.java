package unnamed;

/**
 * The chart helpers' shared pool of scratch objects; it holds at most capacity of them.
 */
public final class ChartObjectPool {
    public final int capacity;

    public ChartObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
