package unnamed;

/**
 * A service connection event (0 null binding, 1 disconnected, 2 binding died) passed to the
 * dispatcher's thread.
 */
public final class ConnectionEventTask implements Runnable {
    public final ServiceConnectionCallbacks callbacks;
    public final int code;

    public ConnectionEventTask(ServiceConnectionCallbacks callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public void run() {
        callbacks.dispatcher.onConnectionEvent(code, null);
    }
}
