package unnamed;

import java.util.concurrent.CancellationException;

/** Something that can be cancelled, with or without a cause. */
public interface Cancellable {
    void cancel();

    default void cancel(CancellationException cause) {
        cancel();
    }
}
