package unnamed;

import java.util.NoSuchElementException;

/**
 * Failure of an iterator asked past its end.
 */
public final class Return {
    private Return() {
    }

    public static void fail() {
        throw new NoSuchElementException();
    }
}
