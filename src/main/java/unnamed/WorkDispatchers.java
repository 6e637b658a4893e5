package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatcher for blocking I/O work (the coroutines' IO dispatcher).
 */
public final class WorkDispatchers {
    public static final WorkDispatcher shared = new WorkDispatcher(Dispatchers.getIO());

    private WorkDispatchers() {
    }
}
