package unnamed;

/** A call whose error answer is still to be read: the helper that made it and its callback. */
public final class PendingCall {
    public final DialogHelper helper;
    public final ResponseCallback callback;

    public PendingCall(DialogHelper helper, ResponseCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
