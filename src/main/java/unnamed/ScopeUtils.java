package unnamed;

/**
 * Checks on coroutine scopes.
 */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** A scope is active until the job in its context completes; a scope with no job stays active. */
    public static boolean isActive(CoroutineScope scope) {
        ContextEntry job = scope.getCoroutineContext().get(JobHandle.KEY);
        return !(job instanceof JobHandle) || !((JobHandle) job).isCompleted();
    }
}
