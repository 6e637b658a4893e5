/*
 * Runs a chain of suspend-function frames, each passing its outcome up to its completion. Resuming
 * continues until a frame suspends, or until a completion outside this base type receives the
 * final outcome.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of compiled suspend functions: resuming runs invokeSuspend, then hands the outcome to
 * the completion, looping up the chain instead of recursing.
 */
public abstract class ContinuationBase implements FlowBlockContinuation, CoroutineCallback, Serializable {
    public final Continuation2 completion;

    public ContinuationBase(Continuation2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Throwable;

    @Override
    public CoroutineContextElement getContext() {
        // Without a completion, the empty context is used.
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation2 completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // A suspended frame will be resumed again later, so the loop stops without
                // touching its completion.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                // A thrown error becomes a Failure outcome, which the next frame receives as its
                // result.
                outcome = new Failure(e);
            }
            // Each frame releases its intercepted state after it finishes, whether it returned or
            // threw, before its outcome moves up.
            current.releaseIntercepted();
            if (completion instanceof ContinuationBase) {
                current = (ContinuationBase) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
