package unnamed;

/**
 * A query that may suspend; each resumption runs it again with the same continuation, which
 * keeps its progress.
 */
public abstract class QueryRunner {
    public abstract Object run(QueryClient client, int flags, SuspendingContinuation continuation);

    public static Object query(QueryRunner host, QueryClient client, int flags, SuspendingContinuation continuation) {
        return host.run(client, flags, continuation);
    }
}
