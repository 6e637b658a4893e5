package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A continuation resumed at most once, whose caller asks getResult: the value when it came
 * first, else the suspension marker, the delegate then being resumed when it comes. kind is the
 * resume mode.
 */
public final class SuspendableResult implements Continuation2 {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final int kind;
    public final Continuation2 delegate;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private volatile boolean resumed;
    private volatile Object result;

    public SuspendableResult(int kind, Continuation2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContextElement getContext() {
        return delegate.getContext();
    }

    /** Ties this to the job of its context: when the job ends first, this resumes cancelled. */
    public void initCancellability() {
        ContextEntry job = getContext().get(JobHandle.KEY);
        if (job instanceof JobHandle) {
            ((JobHandle) job).join(new Continuation2() {
                @Override
                public CoroutineContextElement getContext() {
                    return delegate.getContext();
                }

                @Override
                public void resumeWith(Object ignored) {
                    SuspendableResult.this.resumeWith(new Failure(new CancellationException("Job was cancelled")));
                }
            });
        }
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            result = value;
        }
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            delegate.resumeWith(value);
        }
    }

    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
