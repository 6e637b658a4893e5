package unnamed;

/**
 * Checks on the job of a coroutine context.
 */
public final class JobChecks {
    private JobChecks() {
    }

    /** Throws a cancellation when the context's job has completed. */
    public static void ensureActive(CoroutineContextElement context) {
        ContextEntry job = context.get(JobHandle.KEY);
        if (job instanceof JobHandle && ((JobHandle) job).isCompleted()) {
            throw new JobCancellationException("Job was cancelled", null, (JobHandle) job);
        }
    }
}
