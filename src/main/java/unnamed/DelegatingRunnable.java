/*
 * A Runnable whose mode picks the action on owner: 0 cancels owner.task, and any other value calls
 * owner.runTask().
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final TaskOwner owner;

    public DelegatingRunnable(TaskOwner taskOwner, int i) {
        this.mode = i;
        this.owner = taskOwner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.task.cancel();
                return;
            default:
                this.owner.runTask();
                return;
        }
    }
}
