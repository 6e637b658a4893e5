package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * The composition driver as its lifecycle sees it: a state lock, whether the frame clock is
 * paused, the continuation waiting for work to do, and the job that ends it. state follows its
 * State, which is SHUT_DOWN once cancelled.
 */
public final class Recomposer {
    private final MutableStateHolder currentState = new MutableStateHolder(State.IDLE);
    public final Flow state = currentState::collect;
    public final Object stateLock = new Object();
    public final CompletableJob job = JobKt.Job(null);
    public boolean frameClockPaused;
    public CancellableContinuation workContinuation;

    /**
     * Called under stateLock after a change: when work may go on (not cancelled, clock running) it
     * hands back the waiting continuation for the caller to resume outside the lock.
     */
    public final CancellableContinuation deriveStateLocked() {
        if (job.isCancelled() || frameClockPaused) {
            return null;
        }
        CancellableContinuation waiting = workContinuation;
        workContinuation = null;
        return waiting;
    }

    /** Ends the recomposer: nothing waits for work any more and its job is cancelled. */
    public final void cancel() {
        CancellableContinuation waiting;
        synchronized (stateLock) {
            waiting = workContinuation;
            workContinuation = null;
        }
        job.cancel(null);
        if (waiting != null) {
            waiting.cancel(null);
        }
        currentState.setState(null, State.SHUT_DOWN);
    }

    /** Where a recomposer is in its life, the end first. */
    public enum State {
        SHUT_DOWN,
        IDLE
    }
}
