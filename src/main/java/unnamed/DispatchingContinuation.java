/*
 * Wraps a continuation so its resumption goes through a dispatcher. resumeWith asks the dispatcher
 * whether the delegate's context needs a dispatch, then either posts the resume as a task or runs
 * it on the calling thread.
 */
package unnamed;

/**
 * Continuation that resumes its delegate through the dispatcher when a dispatch is needed.
 */
public final class DispatchingContinuation implements Continuation2 {
    public final CoroutineDispatcherBase dispatcher;
    public final Continuation2 continuation;
    public volatile ReusableContinuation reusable;
    /**
     * Read on each pass of awaitRelease; volatile makes a write from another thread visible to
     * that loop.
     */
    private volatile boolean claimed;

    public DispatchingContinuation(CoroutineDispatcherBase dispatcher, Continuation2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContextElement getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContextElement context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            // The lambda captures result, so the delegate later resumes with the same value on
            // whatever thread the dispatcher runs the task.
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            // When no dispatch is needed, the delegate resumes on the caller's stack before this
            // method returns.
            continuation.resumeWith(result);
        }
    }

    /** Waits while a reusable continuation is being claimed. */
    public void awaitRelease() {
        // Spins without blocking until claimed becomes false; the thread stays busy until then.
        while (claimed) {
            Thread.onSpinWait();
        }
    }

    public ReusableContinuation reusableContinuation() {
        return reusable;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
