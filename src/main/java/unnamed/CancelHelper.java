/*
 * Coordinates one-time cancellation for a listener and a platform CancellationSignal. cancel flips
 * the state under the object lock, runs both callbacks outside it, and then wakes any threads
 * waiting in setOnCancelListener during the dispatch.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelHelper {
    public CancelListener cancelListener;
    public CancellationSignal cancelSignal;
    public boolean cancelled;
    public boolean dispatching;

    /**
     * Only the first call has any effect; later calls return at once, even while the first is
     * still running callbacks.
     */
    public final void cancel() {
        CancelListener listener;
        CancellationSignal signal;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.dispatching = true;
            listener = this.cancelListener;
            signal = this.cancelSignal;
        }
        // Callbacks run outside the lock; waiters are released once dispatching ends
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                signal.cancel();
            }
        } finally {
            synchronized (this) {
                this.dispatching = false;
                notifyAll();
            }
        }
    }

    /** Whether a request's signal was cancelled; a request without one never is. */
    public static boolean isCanceled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }

    public final void setOnCancelListener(CancelListener listener) {
        synchronized (this) {
            // Blocks until a running cancel dispatch finishes, so the listener is never swapped
            // mid-dispatch; an interrupt is swallowed and the wait repeats.
            while (this.dispatching) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener again changes nothing, and setting null only clears the
            // listener.
            if (this.cancelListener == listener) {
                return;
            }
            this.cancelListener = listener;
            if (!this.cancelled || listener == null) {
                return;
            }
        }
        // Already cancelled: notify the new listener right away
        listener.onCancel();
    }
}
