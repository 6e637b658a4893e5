package unnamed;

import java.util.concurrent.Executor;

/**
 * Starts the transport runtime's background work on its executor.
 */
public final class ViewModelProvider {
    public final Object executor;

    public ViewModelProvider(Executor executor) {
        this.executor = executor;
    }
}
