package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher for blocking work.
 */
public final class WorkDispatcher {
    public final CoroutineDispatcher dispatcher;

    public WorkDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
