/*
 * Serialises every service call onto a HandlerThread named after the service. submit posts each
 * BindingTask there; runOrQueue binds on first use and parks tasks until the binder arrives;
 * connected runs the parked tasks in order. runOrQueue and connected both run on that thread, so
 * service, bound and waiting change on one thread. finishTask and disconnections post
 * ConnectionReleaser jobs to the same thread, and notifyReleased fails whatever calls are still
 * pending.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binds a Play core service on demand, runs the calls queued for it on its own thread and unbinds
 * when the last call is done.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final AtomicInteger activeCalls = new AtomicInteger();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final Set pendingSources = new HashSet();
    public final List<BindingTask> waiting = new ArrayList<>();
    public final Context context;
    public final PlayLogger logger;
    public final String serviceName;
    public final Intent intent;
    public final IBinder.DeathRecipient deathRecipient = new DeathWatcher(this);
    public final Handler handler;
    public IInterface service;
    public ServiceConnection serviceConnection;
    public boolean bound;

    public ServiceConnectionManager(Context context, PlayLogger logger, String serviceName, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.intent = intent;
        // The thread's looper backs handler, so every posted job runs on it one at a time, in post
        // order.
        HandlerThread thread = new HandlerThread(serviceName);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Runs the task once the service is bound, binding it first if needed. */
    public static void submit(ServiceConnectionManager manager, BindingTask task) {
        manager.handler.post(() -> manager.runOrQueue(task));
    }

    private void runOrQueue(BindingTask task) {
        // There are three cases. With neither bound nor a service, binding starts. With bound true
        // and no service, a bind is in flight and the task waits. Otherwise the service is ready
        // and the task runs at once.
        if (service == null && !bound) {
            logger.info("Initiate binding to the service.");
            waiting.add(task);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // ServiceConnection callbacks arrive on the main thread; posting moves the
                    // work onto the manager thread, where service and waiting are changed.
                    handler.post(() -> connected(binder));
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // A disconnection posts a ConnectionReleaser job of kind 0 built with the
                    // death recipient; finishTask posts kind 1 built with this manager.
                    handler.post(new ConnectionReleaser(deathRecipient, 0));
                }
            };
            // bound is set before bindService so that tasks posted while the bind is pending are
            // queued instead of starting a second bind.
            bound = true;
            // When bindService returns false, no connection callback follows. Each waiting task
            // with a completion source fails with a RemoteException naming the service, tasks with
            // a null source are dropped, and the queue empties.
            if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                logger.info("Failed to bind to the service.");
                bound = false;
                for (BindingTask queued : waiting) {
                    if (queued.source != null) {
                        queued.source.trySetException(new RemoteException(serviceName + " : Failed to bind to the service."));
                    }
                }
                waiting.clear();
            }
        } else if (bound && service == null) {
            logger.info("Waiting to bind to the service.");
            waiting.add(task);
        } else {
            task.run();
        }
    }

    private void connected(IBinder binder) {
        logger.info("ServiceConnectionImpl.onServiceConnected(%s)", serviceName);
        // Wraps the raw binder in the nested ServiceBinder, an IInterface whose asBinder returns
        // it; from here on service is non-null.
        service = new ServiceBinder(binder);
        try {
            // Linking the death recipient lets a dead service be noticed; if linking fails it is
            // only logged, and the queued tasks still run.
            binder.linkToDeath(deathRecipient, 0);
        } catch (RemoteException e) {
            logger.info("linkToDeath failed");
        }
        // bound returns to false once service is set, so runOrQueue takes its direct-run branch
        // from now on.
        bound = false;
        for (BindingTask queued : waiting) {
            queued.run();
        }
        waiting.clear();
    }

    /** A call is done: its task is no longer pending and the connection may be released. */
    public void finishTask(TaskCompletionSource source) {
        synchronized (lock) {
            // pendingSources is changed under lock because finishTask isn't posted to the handler
            // and may run off the manager thread.
            pendingSources.remove(source);
        }
        // Whether to release the connection is decided on the manager thread, in a
        // ConnectionReleaser job of kind 1.
        handler.post(new ConnectionReleaser(this, 1));
    }

    /** The connection was released: the calls still pending can no longer finish. */
    public void notifyReleased() {
        // Every still-pending source gets a RemoteException; trySetException leaves an already
        // completed task as it was, so a finished call isn't disturbed.
        for (Object source : pendingSources) {
            ((TaskCompletionSource) source).trySetException(new RemoteException(serviceName + " : Binder has died."));
        }
        pendingSources.clear();
    }

    /** The bound service as an IInterface. */
    private static final class ServiceBinder implements IInterface {
        private final IBinder binder;

        ServiceBinder(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
