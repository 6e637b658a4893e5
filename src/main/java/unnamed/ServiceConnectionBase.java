package unnamed;

import android.os.IBinder;

/** A bound service connection that hands out the service binder it got. */
public abstract class ServiceConnectionBase {
    public IBinder binder;

    public abstract Object getService();
}
