package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scoped coroutine that can be cancelled once with a cause.
 */
public abstract class hm3 extends ScopedCoroutineBase {
    public final CoroutineContextElement e;
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public hm3(Continuation continuation, CoroutineContextElement context) {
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
