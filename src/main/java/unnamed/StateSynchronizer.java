package unnamed;

/**
 * Owner of a synchronizing suspend function; on resume it completes with the element the state
 * machine was resumed with.
 */
public final class StateSynchronizer {
    public static Object synchronize(StateSynchronizer owner, boolean force, SuspendContinuation3 continuation) {
        return continuation.hostElement;
    }
}
