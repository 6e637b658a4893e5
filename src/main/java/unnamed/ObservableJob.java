package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job: can be cancelled, and tells handlers when it completes.
 */
public interface ObservableJob {
    void cancel(CancellationException cause);

    Object invokeOnCompletion(Invokable handler);
}
