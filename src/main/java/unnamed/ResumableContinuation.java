package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation that is resumed at most once and can be cancelled; a cancellation handler runs
 * when it is cancelled before being resumed.
 */
public final class ResumableContinuation implements Continuation2 {
    public final Continuation2 delegate;
    public final CoroutineContextElement context;
    private final AtomicBoolean done = new AtomicBoolean();
    private volatile CancellableJob handler;

    public ResumableContinuation(Continuation2 delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContextElement getContext() {
        return context;
    }

    public void onCancellation(CancellableJob handler) {
        this.handler = handler;
    }

    @Override
    public void resumeWith(Object result) {
        if (done.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    /** Resumes in the calling thread, the dispatcher being the one already running it. */
    public void resumeUndispatched(CoroutineDispatcherBase dispatcher, Object value) {
        resumeWith(value);
    }

    public boolean cancel(Throwable cause) {
        if (!done.compareAndSet(false, true)) {
            return false;
        }
        CancellableJob cancelHandler = handler;
        if (cancelHandler != null) {
            cancelHandler.cancel(cause);
        }
        delegate.resumeWith(new Failure(cause != null ? cause : new java.util.concurrent.CancellationException()));
        return true;
    }
}
