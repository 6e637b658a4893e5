package unnamed;

/** Posted around an activity relaunch; kind 2 marks the relaunch token as started by the callback. */
public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final LifecycleCallback callback;
    public final Object token;

    public ActivityCallbackRunnable(int kind, LifecycleCallback callback, Object token) {
        this.kind = kind;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void run() {
        callback.currentlyRecreatingToken = token;
    }
}
