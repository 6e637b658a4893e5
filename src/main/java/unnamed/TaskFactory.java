package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Runs background work on a shared pool and hands back its future.
 */
public final class TaskFactory {
    private static final ListeningExecutorService POOL = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    private TaskFactory() {
    }

    public static ListenableFuture submit(Callable callable) {
        return POOL.submit(callable);
    }
}
