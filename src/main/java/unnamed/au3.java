package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Fails an iteration whose table was changed after the iterator was made.
 */
public final class au3 {
    private au3() {
    }

    public static void f() {
        throw new ConcurrentModificationException();
    }
}
