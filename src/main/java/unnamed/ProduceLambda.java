package unnamed;

/**
 * Body of a transforming channel flow: collects the upstream flow and hands each value with
 * the downstream collector to the transform.
 */
public final class ProduceLambda {
    public final ProducerCollector owner;
    public final Emitter collector;
    public final Continuation2 completion;

    public ProduceLambda(ProducerCollector owner, Emitter collector, Continuation2 completion) {
        this.owner = owner;
        this.collector = collector;
        this.completion = completion;
    }

    public Object invoke(Continuation2 continuation) {
        Emitter transform = (value, cont) -> owner.invoker.invoke(collector, value, cont);
        return owner.operator.collect(transform, continuation);
    }
}
