package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call queued for a RemoteServiceConnector's binder, with the task it completes.
 */
public abstract class PendingTaskCall implements Runnable {
    public final TaskCompletionSource taskSource;

    public PendingTaskCall(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
