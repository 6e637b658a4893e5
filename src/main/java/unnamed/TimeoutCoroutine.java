package unnamed;

public final class TimeoutCoroutine
extends hm3
implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ch0 continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String E() {
        return super.E() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        zf.I(this.e);
        String message = "Timed out waiting for " + this.timeMillis + "";
        this.h(new t54(message, this));
    }
}
