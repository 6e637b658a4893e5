package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback (kind 9 of AbstractBinderStub) that completes a task from the result a Play
 * services call sends back.
 */
public abstract class BundleTaskCallback extends AbstractBinderStub {
    public final TaskCompletionSource completionSource;

    public BundleTaskCallback(String descriptor, TaskCompletionSource completionSource) {
        super(descriptor, 9);
        this.completionSource = completionSource;
    }
}
