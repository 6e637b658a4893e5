package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Work that starts when called and reports through a future. */
public interface ListenableTask {
    ListenableFuture call();
}
