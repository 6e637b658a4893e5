package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps one binding to a named service for the connections that use it; its connection events
 * run on its own thread. After a binder death the connections are dropped and the binding is
 * made again (ConnectionTask kind 1).
 */
public final class ServiceConnectionManagerImpl extends ConnectionDispatcher {
    public final String bindingName;
    public final ArrayList connections = new ArrayList();
    public final Context context;
    public final Intent intent;
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final ServiceConnectionCallbacks callbacks = new ServiceConnectionCallbacks(this);
    public IBinder binder;

    public ServiceConnectionManagerImpl(Context context, Intent intent, String bindingName) {
        this.context = context;
        this.intent = intent;
        this.bindingName = bindingName;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void post(Runnable task) {
        executor.execute(task);
    }

    /** Binds again; the old binding, if any, is released first. */
    public void rebind() {
        if (binder != null) {
            context.unbindService(callbacks);
            binder = null;
        }
        if (!context.bindService(intent, callbacks, Context.BIND_AUTO_CREATE)) {
            Log.w("ServiceConnMgrImpl", "Unable to bind to ".concat(bindingName));
        }
    }

    @Override
    public void onConnectionEvent(int code, IBinder service) {
        if (code == 3) {
            binder = service;
            try {
                service.linkToDeath(new BinderDeathHandler(this, 1), 0);
            } catch (RemoteException e) {
                execute(new ConnectionTask(this, 1));
            }
        } else {
            binder = null;
            if (code == 2) {
                rebind();
            } else if (code == 0) {
                Log.w("ServiceConnMgrImpl", "Null binding from ".concat(bindingName));
            }
        }
    }
}
