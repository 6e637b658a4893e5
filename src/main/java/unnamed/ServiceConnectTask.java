/*
 * Task that, under its ServiceConnectionManager's lock, adds a completion source to the manager's
 * pending list and hooks a ComponentRegistry listener onto that source's task. It then bumps the
 * manager's connection counter and submits the delegate task to the manager.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends BindingTask {
    public final ServiceConnectionManager owner;
    public final TaskCompletionSource completionSource;
    public final BindingTask delegate;

    /**
     * source goes to the base task, while completionSource is the one registered with the manager
     * in execute.
     */
    public ServiceConnectTask(ServiceConnectionManager owner, TaskCompletionSource source, TaskCompletionSource completionSource, BindingTask delegate) {
        super(source);
        this.owner = owner;
        this.completionSource = completionSource;
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            ServiceConnectionManager owner = this.owner;
            TaskCompletionSource completionSource = this.completionSource;
            owner.pendingSources.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new ComponentRegistry(24, owner, completionSource));
            // getAndIncrement returns the old count, so the first run sees 0 and logs nothing and
            // later runs log. The delegate is submitted in every case.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.info("Already connected to the service.");
            }
            ServiceConnectionManager.submit(this.owner, delegate);
        }
    }
}
