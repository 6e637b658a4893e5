package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scoped coroutine that can be cancelled once with a cause.
 */
public abstract class CancellableScopedCoroutine extends ScopedCoroutineBase {
    public final CoroutineContextElement e;
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public CancellableScopedCoroutine(Continuation continuation, CoroutineContextElement context) {
        super(continuation, context);
        this.e = context;
    }

    /** Name used in toString. */
    public String E() {
        return getClass().getSimpleName();
    }

    /** Cancels with cause, completing the caller exceptionally; false if already cancelled. */
    public boolean h(Throwable cause) {
        if (!cancelled.compareAndSet(false, true)) {
            return false;
        }
        afterCompletion(new FailedResult(cause, false));
        return true;
    }

    @Override
    public String toString() {
        return E() + "@" + DebugUtils.hexAddress(this);
    }
}
