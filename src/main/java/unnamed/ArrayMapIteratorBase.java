package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Iterator state over an array-backed map: a next slot, b slot last returned, c expected
 * modification count, d the map.
 */
public abstract class ArrayMapIteratorBase {
    public int a;
    public int b;
    public int c;
    public Object d;

    public ArrayMapIteratorBase(int start) {
        this.a = start;
    }

    /** Fails when the map changed since the iterator was made. */
    public final void b() {
        if (((ArrayMapStorage) d).h != c) {
            throw new ConcurrentModificationException();
        }
    }

    /** Moves a past removed slots. */
    public final void f() {
        ArrayMapStorage map = (ArrayMapStorage) d;
        while (a < map.f && map.presence != null && map.presence[a] < 0) {
            a++;
        }
    }

    public final boolean hasNext() {
        return a < ((ArrayMapStorage) d).f;
    }
}
