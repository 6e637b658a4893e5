package unnamed;

/**
 * Coroutine running a scoped block; its outcome goes back to the caller's continuation.
 */
public abstract class ScopedCoroutineBase implements Continuation2 {
    public final Continuation continuation;
    public final CoroutineContextElement context;

    public ScopedCoroutineBase(Continuation continuation, CoroutineContextElement context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContextElement getContext() {
        return context;
    }

    /** Completion from another thread: resume the caller through its dispatcher. */
    public void afterCompletion(Object state) {
        CancellableResumer.resume(ContinuationUtils.intercepted(continuation), StateRecovery.recoverResult(state));
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(StateRecovery.recoverResult(result));
    }
}
