/*
 * Turns each ServiceConnection callback into a task posted to the dispatcher, logging it at INFO
 * level when the ServiceConnMgrImpl tag allows. Null binding, disconnection and binding death post
 * a ConnectionEventTask with codes 0, 1 and 2. A connection posts an IndexedTask carrying the
 * binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionCallbacks implements ServiceConnection {
    public final ConnectionDispatcher dispatcher;

    public ServiceConnectionCallbacks(ConnectionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Level 4 is Log.INFO. String.valueOf makes a null name log as "null" instead of throwing.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onBindingDied: ".concat(String.valueOf(name)));
        }
        ConnectionEventTask task = new ConnectionEventTask(this, 2);
        dispatcher.post(task);
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onNullBinding: ".concat(String.valueOf(name)));
        }
        ConnectionEventTask task = new ConnectionEventTask(this, 0);
        dispatcher.post(task);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceConnected: ".concat(String.valueOf(name)));
        }
        // Only this callback hands the IBinder on. The other callbacks post just this object and
        // an event code.
        IndexedTask task = new IndexedTask(23, this, service);
        dispatcher.post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceDisconnected: ".concat(String.valueOf(name)));
        }
        ConnectionEventTask task = new ConnectionEventTask(this, 1);
        dispatcher.post(task);
    }
}
