package unnamed;

/**
 * Dispatcher side of delays: runs a task, or resumes a continuation, after a time in
 * milliseconds.
 */
public interface DelayScheduler {
    Disposable runAfterDelay(long timeMillis, Runnable block, CoroutineContextElement context);

    void resumeAfterDelay(long timeMillis, ResumableContinuation continuation);
}
