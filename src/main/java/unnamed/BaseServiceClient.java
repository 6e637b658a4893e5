package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A client of a Play services service: once connected, getService gives the service's interface.
 */
public abstract class BaseServiceClient {
    private IInterface service;

    /** The service's interface for the binder it connected with. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    public final synchronized void onServiceConnected(IBinder binder) {
        service = binder == null ? null : createServiceInterface(binder);
    }

    public final synchronized IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
