package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A continuation that is resumed at most once: later resumes, and resumes after cancel(), are
 * dropped. tryResumeWithError claims the resume and gives a token that completeResume uses.
 */
public class PendingContinuation implements ResumeToken {
    public final Continuation<Object> delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();
    private Object pendingResult;

    public PendingContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public final void resumeWith(Object result) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    /** Claims the resume with the error; null when already resumed. */
    public final ResumeToken tryResumeWithError(FailedResult error, Object idempotent) {
        if (!resumed.compareAndSet(false, true)) {
            return null;
        }
        pendingResult = ResultKt.createFailure(error.cause);
        return this;
    }

    /** Resumes with the result claimed by the token. */
    public final void completeResume(ResumeToken token) {
        Object result = pendingResult;
        pendingResult = null;
        delegate.resumeWith(result);
    }

    /** Cancels: resumes with the cause (or a cancellation) unless already resumed. */
    public final boolean cancel(Throwable cause) {
        Throwable error = cause != null ? cause : new java.util.concurrent.CancellationException("Continuation cancelled");
        if (!resumed.compareAndSet(false, true)) {
            return false;
        }
        delegate.resumeWith(ResultKt.createFailure(error));
        return true;
    }
}
