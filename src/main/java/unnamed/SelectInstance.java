package unnamed;

/**
 * A running select: its context, the result of the clause chosen, and the handle of a pending
 * timeout to dispose when done.
 */
public final class SelectInstance {
    public final CoroutineContextElement context;
    public Object result;
    public Disposable disposableHandle;

    public SelectInstance(CoroutineContextElement context) {
        this.context = context;
    }
}
