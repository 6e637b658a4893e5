package unnamed;

/**
 * Work run on a ServiceConnectionManagerImpl's thread; kind 1 binds the service again.
 */
public final class ConnectionTask implements Runnable {
    public final ServiceConnectionManagerImpl manager;
    public final int kind;

    public ConnectionTask(ServiceConnectionManagerImpl manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.rebind();
    }
}
