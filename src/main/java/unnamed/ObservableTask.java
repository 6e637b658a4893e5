package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A running task whose completion can be watched (for example to log how long it took).
 */
public interface ObservableTask extends ListenableFuture {
}
