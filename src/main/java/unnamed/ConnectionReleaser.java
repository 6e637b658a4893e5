/*
 * Releases a bound service connection as a task whose action selects what the target is. Action 0
 * treats the target as a DeathWatcher whose manager's binder has died. Any other value treats it
 * as the ServiceConnectionManager itself, and unbinds only when no other call is still counted.
 * Both paths clear the manager's service reference and bound flag.
 */
package unnamed;

public final class ConnectionReleaser extends GuardedTask {
    public final int action;
    public final Object target;

    public ConnectionReleaser(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // unnamed.GuardedTask
    public final void execute() {
        switch (this.action) {
            case 0:
                // Stops watching the binder after it died.
                ServiceConnectionManager manager = ((DeathWatcher) this.target).manager;
                manager.logger.info("unlinkToDeath");
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                manager.service = null;
                manager.bound = false;
                return;
            default:
                // Unbinds once no other call still uses the connection.
                synchronized (((ServiceConnectionManager) this.target).lock) {
                    // With the lock held, a count already at zero or below unbinds without
                    // decrementing; otherwise it is decremented and unbinds only on reaching zero,
                    // so 2 becomes 1 and stays open, while 1 becomes 0 and unbinds.
                    if (((ServiceConnectionManager) this.target).activeCalls.get() <= 0 || ((ServiceConnectionManager) this.target).activeCalls.decrementAndGet() <= 0) {
                        ServiceConnectionManager manager2 = (ServiceConnectionManager) this.target;
                        // With no service held there is nothing to unbind, but notifyReleased
                        // after this block still runs.
                        if (manager2.service != null) {
                            manager2.logger.info("Unbind from service.");
                            ServiceConnectionManager manager3 = (ServiceConnectionManager) this.target;
                            manager3.context.unbindService(manager3.serviceConnection);
                            ServiceConnectionManager manager4 = (ServiceConnectionManager) this.target;
                            manager4.bound = false;
                            manager4.service = null;
                            manager4.serviceConnection = null;
                        }
                        ((ServiceConnectionManager) this.target).notifyReleased();
                    } else {
                        ((ServiceConnectionManager) this.target).logger.info("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
        }
    }
}
