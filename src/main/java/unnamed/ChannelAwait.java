package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a producer open until its coroutine ends, then runs the close block.
 */
public final class ChannelAwait {
    private ChannelAwait() {
    }

    /**
     * Suspends until the job of the continuation's context completes; then runs block and resumes
     * with Unit. With no job in the context the producer is never closed.
     */
    public static Object awaitClose(ProducerScope producer, Function0<?> block, Continuation2 continuation) {
        ContextEntry job = continuation.getContext().get(JobHandle.KEY);
        if (job instanceof JobHandle) {
            Object joined = ((JobHandle) job).join(new Continuation2() {
                @Override
                public CoroutineContextElement getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    block.invoke();
                    continuation.resumeWith(Unit.INSTANCE);
                }
            });
            if (joined != CoroutineSingletons.COROUTINE_SUSPENDED) {
                block.invoke();
                return Unit.INSTANCE;
            }
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
