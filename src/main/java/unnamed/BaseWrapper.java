package unnamed;

/**
 * Coroutine that is its own job and completion: resuming it completes the job with the result.
 */
public abstract class BaseWrapper extends JobHandle implements Continuation2 {
    public final CoroutineContextElement parentContext;
    public final boolean active;

    public BaseWrapper(CoroutineContextElement parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }

    @Override
    public CoroutineContextElement getContext() {
        return parentContext.plus(this);
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    /** The completed value; throws the failure of a failed one. */
    public Object getCompleted() {
        if (!isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        Object state = getState();
        if (state instanceof Failure) {
            Throwable exception = ((Failure) state).exception;
            throw exception instanceof RuntimeException ? (RuntimeException) exception : new IllegalStateException(exception);
        }
        return state;
    }
}
