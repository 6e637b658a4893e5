package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A result that is still being computed.
 */
public interface PendingResult extends ListenableFuture {
}
