package unnamed;

/**
 * How deeply logging calls are nested on the current thread.
 */
public final class RecursionDepth {
    public static final ThreadLocal<RecursionDepth> depthLimiter = ThreadLocal.withInitial(RecursionDepth::new);

    public int depth;
}
