package unnamed;

/**
 * Handler that a job calls when it is cancelled or completes. Each kind overrides the step it
 * needs: cancel hands on to onCompleted, which hands on to onFailure.
 */
public abstract class CancellableJob {
    public boolean isCancellable() {
        return false;
    }

    public boolean isInterruptible() {
        return isCancellable();
    }

    public boolean isHandlerActive() {
        return true;
    }

    public void cancel(Throwable cause) {
        onCompleted(cause);
    }

    public void onCompleted(Throwable cause) {
        onFailure(cause);
    }

    public void onFailure(Throwable cause) {
    }
}
