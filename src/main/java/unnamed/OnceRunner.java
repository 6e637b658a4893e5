/*
 * Runs a Runnable at most once under a lock on the OnceRunnerRegistry class. complete, onResult
 * and a all delegate to runOnce, and the first call wins. A first call with false marks the runner
 * done without running the action. Any path that finishes clears OnceRunnerRegistry.pending if it
 * still refers to this runner.
 */
package unnamed;

public final class OnceRunner implements SuccessCallback
{
    public final Runnable action;
    public boolean isDone;
    
    public OnceRunner(final Runnable action) {
        this.action = action;
    }
    
    public final void runOnce(final boolean execute) {
        synchronized (OnceRunnerRegistry.class) {
            // isDone is set before the action runs, so an action that throws still counts as done;
            // the finally block clears pending even then.
            if (!this.isDone) {
                this.isDone = true;
                if (execute) {
                    try {
                        this.action.run();
                    }
                    finally {
                        if (OnceRunnerRegistry.pending == this) {
                            OnceRunnerRegistry.pending = null;
                        }
                    }
                }
                if (OnceRunnerRegistry.pending == this) {
                    OnceRunnerRegistry.pending = null;
                }
            }
        }
    }

    public final void complete(final boolean execute) {
        runOnce(execute);
    }

    public final void onResult(final boolean execute) {
        runOnce(execute);
    }

    @Override
    public final void a(final boolean execute) {
        runOnce(execute);
    }
}
