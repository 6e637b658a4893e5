package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Play core call that needs the bound service; a failure of its work fails its task.
 */
public abstract class BindingTask implements Runnable {
    public final TaskCompletionSource source;

    public BindingTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
