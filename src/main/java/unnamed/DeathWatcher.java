package unnamed;

import android.os.IBinder;

/**
 * Watches the binder of a ServiceConnectionManager and releases it when the service dies.
 */
public final class DeathWatcher implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public DeathWatcher(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.handler.post(new ConnectionReleaser(this, 0));
    }
}
