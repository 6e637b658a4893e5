package unnamed;

/**
 * The body of a task future: runs the callable and completes the future with its result.
 */
public final class TaskBody extends RunnerTask {
    public TaskBody(TaskFuture future, WrappedCallable callable) {
        super(future, callable);
    }
}
