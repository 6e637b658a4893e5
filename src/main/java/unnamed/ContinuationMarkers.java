/*
 * A single shared marker whose methods all report an already completed continuation: reading its
 * context or resuming it throws IllegalStateException.
 */
package unnamed;

/**
 * Marker continuation left in place once an intercepted continuation is released.
 */
public final class ContinuationMarkers implements Continuation2 {
    public static final ContinuationMarkers RELEASED = new ContinuationMarkers();

    /**
     * Private, so RELEASED stays the only instance and identity checks against it hold.
     */
    private ContinuationMarkers() {
    }

    @Override
    public CoroutineContextElement getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
