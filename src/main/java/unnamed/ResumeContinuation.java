package unnamed;

public final class ResumeContinuation extends ch0 {
    public Object result;
    public int label;
    public final to0 owner;

    public ResumeContinuation(to0 owner, ch0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.a(null, this);
        return sh0.COROUTINE_SUSPENDED;
    }
}
