package unnamed;

import java.util.concurrent.Callable;

/**
 * Computes the value that the versioned futures hand out.
 */
public interface AsyncTaskSource extends Callable {
}
