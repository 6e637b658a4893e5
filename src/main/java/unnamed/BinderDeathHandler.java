/*
 * Reacts to a remote binder dying, and kind decides how target is cast and handled: kind 0 treats
 * it as a RemoteServiceManager, kind 1 as a ServiceConnectionManagerImpl, and any other kind as a
 * RemoteServiceConnector. For the two service variants, pending calls are failed with a
 * RemoteException and the connection is reset, unless a death listener is held; in that case only
 * DeathListenerSupport.notifyListener is called. For the connection-manager variant, its
 * connection list is emptied and a ConnectionTask is executed.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * Picks the switch branch in binderDied, so it must match the runtime type of target or the
     * cast there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BinderDeathHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void binderDied() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RemoteServiceManager manager = (RemoteServiceManager) obj;
                manager.logger.debug("reportBinderDeath");
                // Pending calls are failed only when no listener is held; with a listener they are
                // left as they are.
                if (manager.deathListener.get() == null) {
                    manager.logger.debug("%s : Binder has died.", manager.serviceName);
                    ArrayList pendingCalls = manager.pendingCalls;
                    int size = pendingCalls.size();
                    // Each pending call gets its own exception whose message is the service name
                    // followed by " : Binder has died."; a null name prints as "null".
                    for (int index = 0; index < size; index++) {
                        ((PendingRemoteCall) pendingCalls.get(index)).fail(new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died.")));
                    }
                    // Cleared only after every call has been failed, so no entry is dropped
                    // without an error.
                    manager.pendingCalls.clear();
                    synchronized (manager.lock) {
                        manager.resetConnection();
                    }
                } else {
                    DeathListenerSupport.notifyListener();
                }
                return;
            case 1:
                ServiceConnectionManagerImpl connectionManager = (ServiceConnectionManagerImpl) obj;
                // Level 4 is Log.INFO, so the line is written only when INFO logging is enabled
                // for this tag.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(connectionManager.bindingName));
                }
                ArrayList connections = connectionManager.connections;
                synchronized (connections) {
                    connections.clear();
                }
                // Executed only after the list has been emptied under its own monitor.
                connectionManager.execute(new ConnectionTask(connectionManager, 1));
                return;
            default:
                RemoteServiceConnector connector = (RemoteServiceConnector) obj;
                connector.logger.info("reportBinderDeath");
                if (connector.deathListener.get() == null) {
                    connector.logger.info("%s : Binder has died.", connector.serviceName);
                    ArrayList pendingTasks = connector.pendingCalls;
                    int size2 = pendingTasks.size();
                    for (int index = 0; index < size2; index++) {
                        PendingTaskCall wrapper = (PendingTaskCall) pendingTasks.get(index);
                        RemoteException remoteException = new RemoteException(String.valueOf(connector.serviceName).concat(" : Binder has died."));
                        TaskCompletionSource taskCompletionSource = wrapper.taskSource;
                        // Entries without a completion source are skipped; trySetException leaves
                        // an already completed task unchanged, so a call that finished earlier
                        // keeps its result.
                        if (taskCompletionSource != null) {
                            taskCompletionSource.trySetException(remoteException);
                        }
                    }
                    connector.pendingCalls.clear();
                    synchronized (connector.lock) {
                        connector.resetConnection();
                    }
                } else {
                    DeathListenerSupport.notifyListener();
                }
                return;
        }
    }
}
