// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the loop of one ad worker coroutine.
package ads_mobile_sdk;

/** One worker of a pool (kind 11: take and run queued ad work). */
public final class WorkerLoop {
    public final WorkerPool pool;
    public final Object completion;
    public final int kind;

    public WorkerLoop(WorkerPool pool, Object completion, int kind) {
        this.pool = pool;
        this.completion = completion;
        this.kind = kind;
    }
}
