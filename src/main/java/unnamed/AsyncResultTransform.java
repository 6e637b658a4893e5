/*
 * Turns a ResultWrapper into a future that transforms the wrapper's own future through an
 * ExecutorWrapper built from that wrapper, running the step on InlineExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncResultTransform implements AsyncMapper {
    @Override
    public ListenableFuture apply(Object input) {
        final ResultWrapper statusWithValue = (ResultWrapper) input;
        return FutureChains.transform(statusWithValue.getFuture(), new ExecutorWrapper(statusWithValue, 1), InlineExecutor.INSTANCE);
    }
}
