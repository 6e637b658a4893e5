package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending result of running a work item.
 */
public final class WorkFuture {
    public final UncheckedFuture result;

    public WorkFuture(ListenableFuture result) {
        this.result = new UncheckedFuture(result);
    }
}
