package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Dispatcher running tasks on a handler's looper, the main thread's for the main dispatcher;
 * no dispatch is needed when already on that looper.
 */
public final class MainCoroutineDispatcher extends CoroutineDispatcherBase {
    public final Handler handler;

    public MainCoroutineDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContextElement context) {
        return Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        if (!handler.post(block)) {
            throw new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
