/*
 * Feeds each element of a list to an Emitter in order, with one EmitLoop serving as both the
 * iteration state and the continuation passed to every emit. When an emit returns the suspension
 * marker, the loop returns it too. Later the emitter resumes the loop, which carries on from the
 * next element and finally resumes the caller's continuation with Unit or a Failure.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Emits the items of a list, in order, to a collector; an emit that suspends resumes the rest.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * Returns Unit when every emit finishes without suspending, and returns the marker when one
     * suspends. An empty list gives Unit at once.
     */
    public static Object collectAll(List<?> items, Emitter collector, Continuation2 continuation) {
        return new EmitLoop(items.iterator(), collector, continuation).run();
    }

    private static final class EmitLoop implements Continuation2 {
        private final Iterator<?> items;
        private final Emitter collector;
        private final Continuation2 completion;

        EmitLoop(Iterator<?> items, Emitter collector, Continuation2 completion) {
            this.items = items;
            this.collector = collector;
            this.completion = completion;
        }

        Object run() {
            while (items.hasNext()) {
                if (collector.emit(items.next(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public CoroutineContextElement getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // A failed emit stops the loop, and the failure goes straight to the caller; the value
            // a successful emit resumed with is not used.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                completion.resumeWith(new Failure(error));
                return;
            }
            Object next;
            try {
                next = run();
            } catch (Throwable e) {
                // An exception thrown while running the remaining emits reaches the caller as a
                // Failure rather than escaping resumeWith.
                next = new Failure(e);
            }
            if (next != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(next);
            }
        }
    }
}
