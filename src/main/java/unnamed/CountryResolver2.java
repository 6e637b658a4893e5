package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine launched for a future (kind 8: collect through the block in the given context): the
 * block runs when a completer is attached, and its result or failure completes it.
 */
public final class CountryResolver2 {
    public final int kind;
    public final CoroutineContextElement context;
    public final Object start;
    public final ValueConsumer block;

    public CountryResolver2(int kind, CoroutineContextElement context, Object start, ValueConsumer block) {
        this.kind = kind;
        this.context = context;
        this.start = start;
        this.block = block;
    }

    /** Runs the block, completing the callback with what it returns or resumes with. */
    public Object attachCompleter(ResponseCallback callback) {
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    callback.fail(((Result.Failure) result).exception);
                } else {
                    callback.set(result);
                }
            }
        };
        Object result = block.invoke(context, completion);
        if (result != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            callback.set(result);
        }
        return this;
    }
}
