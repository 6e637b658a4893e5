/*
 * Runnable that, for every kind value, resumes the continuation held in argument undispatched on
 * the dispatcher held in target, passing Unit; case 11 and the default case share a single branch.
 */
package unnamed;

/**
 * Merged runnables; kind 11 resumes a delayed continuation on its dispatcher.
 */
public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResumeRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            default:
                ((ResumableContinuation) argument).resumeUndispatched((CoroutineDispatcherBase) target, Unit.INSTANCE);
        }
    }
}
