package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Errors of iterators that hold more, or fewer, elements than expected.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static IllegalArgumentException unexpected(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    public static void exhausted() {
        throw new NoSuchElementException();
    }
}
