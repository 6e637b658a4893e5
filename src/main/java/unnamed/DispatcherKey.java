/*
 * A single shared dispatcher that passes every block to kotlinx's default dispatcher.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The default dispatcher: hands tasks to kotlinx's shared background pool.
 */
public final class DispatcherKey extends CoroutineDispatcherBase {
    /**
     * Only instance, since the constructor is private.
     */
    public static final DispatcherKey DEFAULT = new DispatcherKey();

    private DispatcherKey() {
    }

    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        // The given context is not passed on; kotlinx receives an empty context along with the
        // block.
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
