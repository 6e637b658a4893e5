package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future its owner completes: with a value, a failure, or the outcome of another future.
 */
public abstract class ResultFuture extends AbstractFuture {
    public void onSuccess(Object value) {
        set(value);
    }

    public void onFailure(Throwable error) {
        setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
