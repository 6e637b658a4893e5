package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A Play core remote service client: the calls waiting for its binder and the link that a binder
 * death resets.
 */
public final class RemoteServiceConnector {
    public final Object lock = new Object();
    public final ArrayList pendingCalls = new ArrayList();
    public final Context context;
    public final PlayLogger logger;
    public final String serviceName;
    /** The listener told of a binder death instead of failing the calls; none by default. */
    public final WeakReference deathListener;
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathHandler(this, 2);
    public ServiceConnection connection;
    public IInterface service;

    public RemoteServiceConnector(Context context, PlayLogger logger, String serviceName, Object deathListener) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.deathListener = new WeakReference(deathListener);
    }

    /** Drops the dead binder and unbinds, so that the next call binds again. */
    public void resetConnection() {
        if (service != null) {
            service.asBinder().unlinkToDeath(deathRecipient, 0);
            service = null;
        }
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }
}
