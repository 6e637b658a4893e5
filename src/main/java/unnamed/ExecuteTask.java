package unnamed;

/**
 * Runs a request's work on an executor and completes the callback with its result or failure.
 */
public final class ExecuteTask implements Runnable {
    public final Object request;
    public final String name;
    public final Supplier2 work;
    public final Object host;
    public final ResponseCallback callback;

    public ExecuteTask(Object request, String name, Supplier2 work, Object host, ResponseCallback callback) {
        this.request = request;
        this.name = name;
        this.work = work;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.isDone()) {
            return;
        }
        try {
            callback.set(work.get());
        } catch (Throwable t) {
            callback.fail(t);
        }
    }
}
