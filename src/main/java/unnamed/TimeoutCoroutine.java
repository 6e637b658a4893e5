/*
 * A timeout coroutine that, when run, fails itself with a CoroutineTimeoutException naming its
 * timeout; E() appends timeMillis to the parent's description.
 */
package unnamed;

public final class TimeoutCoroutine
extends CancellableScopedCoroutine
implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, SuspendFunctionContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String E() {
        return super.E() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        ContextDelay.I(this.e);
        // For example, timeMillis 5000 gives "Timed out waiting for 5000".
        String message = "Timed out waiting for " + this.timeMillis + "";
        this.h(new CoroutineTimeoutException(message, this));
    }
}
