package unnamed;

import java.util.ArrayDeque;

/** A pool keeping up to capacity released objects for reuse. */
public final class ObjectPool {
    public final int capacity;
    public final ArrayDeque<Object> free;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
        this.free = new ArrayDeque<>(capacity);
    }
}
