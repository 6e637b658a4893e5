/*
 * A single shared dispatcher that hands every block to kotlinx's IO dispatcher. It drops the
 * context it receives and passes an empty coroutine context instead.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The IO dispatcher: hands blocking tasks to kotlinx's IO pool.
 */
public final class IoDispatcher extends CoroutineDispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
