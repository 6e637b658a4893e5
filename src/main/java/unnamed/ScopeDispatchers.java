package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The context background coroutine scopes run in: the IO dispatcher.
 */
public final class ScopeDispatchers {
    public static final CoroutineContext dispatcher = Dispatchers.getIO();

    private ScopeDispatchers() {
    }
}
