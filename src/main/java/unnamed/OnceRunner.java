package unnamed;

public final class OnceRunner
{
    public final DispatchRunnable2 action;
    public boolean isDone;
    
    public OnceRunner(final DispatchRunnable2 action) {
        this.action = action;
    }
    
    /**
     * Locks on OnceRunnerRegistry.class, the same monitor that guards pending. isDone is set
     * before running, so a throwing or re-entrant call never reruns the action.
     */
    public final void runOnce(final boolean execute) {
        synchronized (OnceRunnerRegistry.class) {
            if (!this.isDone) {
                this.isDone = true;
                if (execute) {
                    try {
                        this.action.run();
                    }
                    finally {
                        // Clears pending even when the action throws.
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
}
