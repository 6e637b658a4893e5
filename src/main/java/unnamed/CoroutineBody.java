package unnamed;

/**
 * The body of a coroutine launched for a pointer collector: it dispatches the hits the collector
 * gathered.
 */
public final class CoroutineBody implements SuspendBlock {
    public final Collector collector;
    public final Object completion;

    public CoroutineBody(Collector collector, Object completion) {
        this.collector = collector;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        collector.finish(null, true);
        return Unit.INSTANCE;
    }
}
