package unnamed;

import android.os.RemoteException;

/** A call made on a connected service client that completes a task when the service answers. */
public interface TaskResultListener {
    void accept(Object client, Object completion) throws RemoteException;
}
