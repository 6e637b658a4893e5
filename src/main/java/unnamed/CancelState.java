package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The state of a cancellable operation: 0 running, 1 cancelled. */
public final class CancelState extends AtomicInteger {
    public CancelState(int initial) {
        super(initial);
    }
}
