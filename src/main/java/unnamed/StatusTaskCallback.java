package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback (kind 5 of AbstractBinderStub) that completes a task from the result a Play
 * services call sends back.
 */
public abstract class StatusTaskCallback extends AbstractBinderStub {
    public final TaskCompletionSource completionSource;

    public StatusTaskCallback(String descriptor, TaskCompletionSource completionSource) {
        super(descriptor, 5);
        this.completionSource = completionSource;
    }
}
