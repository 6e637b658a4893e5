package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The remote call that unregisters a listener through a client; it completes the task when done.
 */
public interface UnregisterCall {
    void accept(ApiClient client, TaskCompletionSource completer) throws RemoteException;
}
