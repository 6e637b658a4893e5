package unnamed;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Takes the first value of a flow: the first of all (or null when it ends empty), or the first a
 * predicate accepts. Collection stops once the value is found.
 */
public final class FlowOps {
    private FlowOps() {
    }

    public static Object firstOrNull(Flow flow, Continuation2 continuation) {
        return first(flow, null, continuation);
    }

    public static Object firstMatching(Flow flow, Function1<Object, Object> predicate, Continuation2 continuation) {
        return first(flow, predicate, continuation);
    }

    private static Object first(Flow flow, Function1<Object, Object> predicate, Continuation2 continuation) {
        SuspendableResult result = new SuspendableResult(1, continuation);
        Emitter emitter = (value, ignored) -> {
            if (predicate == null || Boolean.TRUE.equals(predicate.invoke(value))) {
                result.resumeWith(value);
                throw new Found();
            }
            return Unit.INSTANCE;
        };
        Object noValue = predicate == null ? null : new Failure(new NoSuchElementException("Expected at least one element matching the predicate"));
        // A flow that suspends ends through this, not through the caller's continuation: its end
        // (or its failure) completes result, which takes only its first value.
        Continuation2 completion = new Continuation2() {
            @Override
            public CoroutineContextElement getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                result.resumeWith(value instanceof Failure ? value : noValue);
            }
        };
        try {
            if (flow.collect(emitter, completion) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result.resumeWith(noValue);
            }
        } catch (Found found) {
            // The first value is in result; the flow is not collected further.
        }
        return result.getResult();
    }

    private static final class Found extends RuntimeException {
        Found() {
            super(null, null, false, false);
        }
    }
}
