package unnamed;

/**
 * The coroutine body that runs a work runner; it ends with whether the work must be rescheduled.
 */
public final class RunWorkBlock implements ValueConsumer {
    public final WorkRunner runner;
    public final Object continuation;
    public final int kind;

    public RunWorkBlock(WorkRunner runner, Object continuation, int kind) {
        this.runner = runner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return runner.runWork();
    }
}
