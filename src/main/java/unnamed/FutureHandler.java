package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Told of a future started for a request code, to follow it until it completes. */
public interface FutureHandler {
    void onFuture(int requestCode, ListenableFuture future);
}
