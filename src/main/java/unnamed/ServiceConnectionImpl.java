/*
 * Forwards bind results for the sandbox service to a ResponseCallback. A connection hands the
 * binder to onResult, and a disconnection frees the shared binding slot and then fails the
 * callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Connection to the JavaScript sandbox service; the callback gets the binder or the failure. */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final Context context;
    public final ResponseCallback callback;

    public ServiceConnectionImpl(Context context, ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        callback.onResult(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The slot is set free before the callback runs, so a new bind can claim it even from
        // inside fail.
        ServiceBinder.bindingFlag.set(true);
        callback.fail(new RuntimeException("JavaScriptSandbox service disconnected"));
    }
}
