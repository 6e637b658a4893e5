/*
 * Keeps listeners with their executors until complete is first called; then each queued listener,
 * and any added later, is handed to its own executor once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** The completion of a pending operation: listeners added before or after it completes run once. */
public final class ResponseHandler {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean done;

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
        } else {
            listeners.add(new Object[] {listener, executor});
        }
    }

    public void complete() {
        ArrayList<Object[]> pending;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Executors are called outside the lock, so a slow or inline executor does not keep other
        // callers of addListener waiting.
        for (Object[] entry : pending) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
