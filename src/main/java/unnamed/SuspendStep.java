package unnamed;

public final class SuspendStep extends ContinuationImpl {
    public JobState job;
    public TaskDispatcher dispatcher;
    public Object result;
    public final SuspendingWorker owner;
    public int label;

    public SuspendStep(SuspendingWorker worker, SuspendContinuation continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the owner resumes this step instead of starting anew.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
