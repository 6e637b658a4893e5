/*
 * Lets a job cancel the thread that created it by interrupting that thread, and coordinates this
 * with the same job releasing its handle through an atomic state machine. cancel moves the state
 * from 0 to 2, interrupts the worker, then sets 3; releaseHandle moves it from 0 to 1 and disposes
 * the handle. Whichever compare-and-set wins from 0 decides the outcome: a released job is no
 * longer interrupted, and a cancelled one has the calling thread's interrupt flag cleared on
 * release.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// States: 0 running, 1 released, 2 interrupting, 3 interrupted
public final class InterruptibleJob extends CancellableJob {
    private volatile int _state$volatile;
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");
    /**
     * Captured at construction, so the object must be created on the thread that cancel should
     * interrupt.
     */
    public final Thread worker = Thread.currentThread();
    public Disposable handle;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancel(Throwable cause) {
        AtomicIntegerFieldUpdater stateUpdater;
        int state;
        do {
            stateUpdater = STATE_UPDATER;
            state = stateUpdater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    throw null;
                }
                return;
            }
        } while (!stateUpdater.compareAndSet(this, state, 2));
        // Only the caller that won the switch to 2 reaches this, so the interrupt happens at most
        // once.
        this.worker.interrupt();
        stateUpdater.set(this, 3);
    }

    public final void releaseHandle() {
        while (true) {
            AtomicIntegerFieldUpdater stateUpdater = STATE_UPDATER;
            int state = stateUpdater.get(this);
            if (state != 0) {
                // In state 2 the loop keeps spinning until cancel finishes the interrupt and sets
                // 3.
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                        throw null;
                    }
                    // Clears the pending interrupt so it does not carry into the worker's later
                    // code.
                    Thread.interrupted();
                    return;
                }
            } else if (stateUpdater.compareAndSet(this, state, 1)) {
                Disposable disposable = this.handle;
                // handle may be unset, in which case releasing only fixes the state.
                if (disposable == null) {
                    return;
                }
                disposable.dispose();
                return;
            }
        }
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
