package unnamed;

/**
 * Suspend function whose state machine calls back on resume; it then completes with the value
 * the state machine was resumed with.
 */
public final class IteratorSuspendFunctions {
    private IteratorSuspendFunctions() {
    }

    public static Object iterate(Object receiver, IteratorContinuation continuation) {
        return continuation.result;
    }
}
