package unnamed;

import android.os.Binder;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The completing side of a result that arrives later (a completer): the first of set/onResult/
 * onResponse (a value) or fail/onError/onFailure (an error) decides the outcome, later calls are
 * ignored, and listeners run once it is decided. It keeps the future it completes, a debugging
 * tag and the cancellation handler; being a Binder, it can also be handed to a service as the
 * callback of a remote call.
 */
public class ResponseCallback extends Binder {
    public Object tag;
    public CompleterFuture future;
    public ResponseHandler handler;
    public ThrowableHandler cancellationHandler;
    public ThrowableHandler cancellation;

    private boolean done;
    private Object value;
    private Throwable error;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result, null);
    }

    public boolean onResult(Object result) {
        return complete(result, null);
    }

    public boolean onResponse(Object result) {
        return complete(result, null);
    }

    public boolean fail(Throwable failure) {
        return complete(null, failure);
    }

    public boolean onError(Throwable failure) {
        return complete(null, failure);
    }

    public boolean onFailure(Throwable failure) {
        return complete(null, failure);
    }

    private boolean complete(Object result, Throwable failure) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            error = failure;
            tag = null;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }

    /** Runs the listener on the executor once the outcome is decided (at once if it already is). */
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
