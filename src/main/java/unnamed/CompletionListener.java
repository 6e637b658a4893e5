package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs when a queued computation ends: it moves the owner to the next version and frees the
 * queue slot if this computation still holds it.
 */
public final class CompletionListener implements Runnable {
    public final int kind;
    public final XlsReportWriter owner;
    public final Object next;
    public final Object future;

    public CompletionListener(int kind, XlsReportWriter owner, Object next, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
        this.future = future;
    }

    @Override
    public void run() {
        AtomicLong state = (AtomicLong) owner.vh;
        long current;
        do {
            current = state.get();
        } while (!state.compareAndSet(current, ((current >>> 32) + 1) << 32));
        ((AtomicReference) owner.value).compareAndSet(next, null);
    }
}
