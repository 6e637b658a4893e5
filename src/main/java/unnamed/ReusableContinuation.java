package unnamed;

/**
 * Cancellable continuation kept by a dispatched continuation for reuse; detach drops its link
 * to the parent job.
 */
public final class ReusableContinuation {
    public Disposable parentHandle;

    public void detach() {
        Disposable handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}
