package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts a computation and returns its future.
 */
public interface FutureCallable {
    ListenableFuture call() throws Exception;
}
