package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Fails an iteration whose table was changed after the iterator was made.
 */
public final class ConcurrentModificationHelper {
    private ConcurrentModificationHelper() {
    }

    public static void f() {
        throw new ConcurrentModificationException();
    }
}
