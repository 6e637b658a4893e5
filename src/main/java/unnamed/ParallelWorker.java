package unnamed;

/**
 * Work shared by parallel coroutines: they take items from channel and run action on each until
 * counter, the items still to do, reaches zero.
 */
public final class ParallelWorker {
    public final CounterBox counter;
    public final CoroutineScope scope;
    public final SuspendBlock action;
    public final QueueChannel channel;

    public ParallelWorker(CounterBox counter, CoroutineScope scope, SuspendBlock action, QueueChannel channel) {
        this.counter = counter;
        this.scope = scope;
        this.action = action;
        this.channel = channel;
    }
}
