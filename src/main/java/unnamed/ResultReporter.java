/*
 * Turns a Boolean outcome into two callback calls. The result callback gets a key chosen by mode,
 * "acknowledge_result" for 0 and "verification_result" otherwise, paired with "success" or
 * "error". The completion callback then receives the same Boolean, and invoke returns Unit.
 */
package unnamed;

public final class ResultReporter implements Invokable {
    public final int mode;
    public final SuspendBlock resultCallback;
    public final Invokable completionCallback;

    public ResultReporter(SuspendBlock resultCallback, Invokable completionCallback, int mode) {
        this.mode = mode;
        this.resultCallback = resultCallback;
        this.completionCallback = completionCallback;
    }

    @Override
    public final Object invoke(Object boolResult) {
        int processResult = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = "error";
        Invokable completionCallback = this.completionCallback;
        SuspendBlock resultCallback = this.resultCallback;
        // The argument must be a non-null Boolean: null fails when unboxed, and any other type
        // fails the cast.
        Boolean result = (Boolean) boolResult;
        switch (processResult) {
            case 0:
                resultCallback.invoke("acknowledge_result", result.booleanValue() ? "success" : str);
                completionCallback.invoke(result);
                return unit;
            default:
                resultCallback.invoke("verification_result", result.booleanValue() ? "success" : str);
                completionCallback.invoke(result);
                return unit;
        }
    }
}
