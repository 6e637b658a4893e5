/*
 * Resume frame for one QueryRunner.query call. Each resume records the result, sets the sign bit
 * of state and calls query again on host with this same frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object lastResult;
    public int index;
    public QueryClient client;
    public String name;
    public String[] names;

    public int count;
    public int position;
    public QueryRunner store;
    public int state;
    /**
     * Fixed at construction, and passed as the first argument on every re-entry.
     */
    public final QueryRunner host;

    public SuspendingContinuation(QueryRunner host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return QueryRunner.query(this.host, null, 0, this);
    }
}
