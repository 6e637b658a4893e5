package unnamed;

/**
 * The one backup operation that may be pending at a time; OnceRunner clears it when it runs.
 */
public final class OnceRunnerRegistry {
    public static OnceRunner pending;

    private OnceRunnerRegistry() {
    }
}
