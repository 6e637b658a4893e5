/*
 * Appends items to an array that doubles its length whenever b reaches it, starting at 16 slots; g
 * gives the count and j whether any item is held.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array: items a, size b.
 */
public final class GrowableArray {
    public Object[] a = new Object[16];
    public int b;

    public boolean a(Object item) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b * 2);
        }
        a[b++] = item;
        return true;
    }

    public int g() {
        return b;
    }

    public boolean j() {
        return b != 0;
    }
}
