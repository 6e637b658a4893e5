package unnamed;

/**
 * A pool of reusable chart objects (MPAndroidChart's ObjectPool): up to capacity instances made
 * from a prototype; loadFactor is the part of the capacity refilled when it runs empty.
 */
public final class Pool {
    public final int capacity;
    public final Poolable prototype;
    public final Poolable[] objects;
    public float loadFactor = 1.0f;

    private Pool(int capacity, Poolable prototype) {
        this.capacity = capacity;
        this.prototype = prototype;
        this.objects = new Poolable[capacity];
    }

    public static Pool create(int capacity, Poolable prototype) {
        return new Pool(capacity, prototype);
    }
}
