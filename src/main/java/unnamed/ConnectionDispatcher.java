package unnamed;

import android.os.IBinder;

/**
 * Handles the events of a service connection on its own thread: post queues one there.
 */
public abstract class ConnectionDispatcher {
    public abstract void post(Runnable task);

    /** Event codes: 0 null binding, 1 disconnected, 2 binding died, 3 connected (with binder). */
    public abstract void onConnectionEvent(int code, IBinder binder);
}
