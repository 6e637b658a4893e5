package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies a value later, as a future.
 */
public interface FutureSupplier {
    ListenableFuture fetch();
}
