package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A status with the future of its value.
 */
public class ResultWrapper {
    public final ListenableFuture future;

    public ResultWrapper(ListenableFuture future) {
        this.future = future;
    }

    public final ListenableFuture getFuture() {
        return future;
    }
}
