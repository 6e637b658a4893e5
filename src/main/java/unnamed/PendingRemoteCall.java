package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call queued for a RemoteServiceManager's binder; fail ends its task with the error.
 */
public abstract class PendingRemoteCall implements Runnable {
    public final TaskCompletionSource taskSource;

    public PendingRemoteCall(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public void fail(Exception error) {
        if (taskSource != null) {
            taskSource.trySetException(error);
        }
    }
}
