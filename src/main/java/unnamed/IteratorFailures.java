package unnamed;

import java.util.Iterator;

/**
 * The failure reported when a guard is found: it names the next guard of the iterator.
 */
public final class IteratorFailures {
    private IteratorFailures() {
    }

    public static IllegalStateException failureFor(Iterator iterator) {
        return new IllegalStateException("Read while guarded by " + iterator.next());
    }
}
