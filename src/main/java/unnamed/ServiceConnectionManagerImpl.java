package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps one binding to a named service for the connections that use it; after a binder death the
 * connections are dropped and the binding is made again (ConnectionTask kind 1).
 */
public final class ServiceConnectionManagerImpl implements ServiceConnection {
    public final String bindingName;
    public final ArrayList connections = new ArrayList();
    public final Context context;
    public final Intent intent;
    private final Executor executor = Executors.newSingleThreadExecutor();
    public IBinder binder;

    public ServiceConnectionManagerImpl(Context context, Intent intent, String bindingName) {
        this.context = context;
        this.intent = intent;
        this.bindingName = bindingName;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Binds again; the old binding, if any, is released first. */
    public void rebind() {
        if (binder != null) {
            context.unbindService(this);
            binder = null;
        }
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            Log.w("ServiceConnMgrImpl", "Unable to bind to ".concat(bindingName));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        try {
            service.linkToDeath(new BinderDeathHandler(this, 1), 0);
        } catch (RemoteException e) {
            execute(new ConnectionTask(this, 1));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
