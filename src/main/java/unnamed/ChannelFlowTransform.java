/*
 * A flow stage that keeps an upstream operator flow and lets subclasses write their output through
 * produceInto, whether the consumer is a channel or a plain collector. collectTo wraps the
 * producer scope in a SendingCollector, so whatever produceInto emits goes into the channel.
 * collect first tries to skip the channel when capacity is -3. It runs produceInto directly in the
 * caller's context, or in a merged context that keeps the same dispatcher. Otherwise it falls back
 * to the channel path in super.collect. Every path passes the suspension marker through unchanged
 * and turns any other result into Unit.
 */
package unnamed;

public abstract class ChannelFlowTransform extends ChannelFlow {
    /**
     * The upstream flow, kept for subclasses and for toString.
     */
    public final Flow operator;

    public ChannelFlowTransform(Flow flow, CoroutineContextElement coroutineContext, int i, OverflowPolicy bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.operator = flow;
    }

    public abstract Object produceInto(Emitter collector, CoroutineContinuation continuation);

    @Override
    public final Object collectTo(ProducerScope producerScope, Continuation continuation) {
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other value means
        // production finished and is reported as Unit.
        Object produceInto = produceInto(new SendingCollector(producerScope), continuation);
        return produceInto == CoroutineSingletons.COROUTINE_SUSPENDED ? produceInto : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object produceInto;
        // Only capacity -3 allows bypassing the channel; every other capacity goes straight to
        // super.collect.
        if (this.capacity == -3) {
            CoroutineContextElement context = continuation.getContext();
            ContextFoldLambda fold = new ContextFoldLambda(14);
            CoroutineContextElement coroutineContext = this.context;
            // If the fold over this flow's context yields false, the context is simply added to
            // the caller's context; otherwise MiscUtils.mergeContexts combines them.
            CoroutineContextElement mergeContexts = !((Boolean) coroutineContext.fold(Boolean.FALSE, fold)).booleanValue() ? context.plus(coroutineContext) : MiscUtils.mergeContexts(context, coroutineContext, false);
            // If merging changed nothing, produceInto runs on the caller's own collector with no
            // context switch.
            if (ObjectUtils.areEqual(mergeContexts, context)) {
                produceInto = produceInto(collector, continuation);
                return produceInto != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : produceInto;
            } else if (ObjectUtils.areEqual(mergeContexts.get(ProtoDefaults2.INSTANCE), context.get(ProtoDefaults2.INSTANCE))) {
                // Same dispatcher: collect in the new context without dispatching
                CoroutineContextElement context2 = continuation.getContext();
                // SendingCollector and NopCollector are passed through unwrapped; any other
                // collector is wrapped together with the caller's context2.
                if (!(collector instanceof SendingCollector) && !(collector instanceof NopCollector)) {
                    collector = new UndispatchedContextCollector(collector, context2);
                }
                // Runs the SuspendTask body inside mergeContexts with that context's thread
                // context elements installed, without dispatching to another thread.
                produceInto = ChannelFlowKt.withContextUndispatched(mergeContexts, collector, ThreadContextKt.threadContextElements(mergeContexts), new SuspendTask(this, null, 4), continuation);
                if (produceInto != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return produceInto;
            }
        }
        // Reached when capacity is not -3 or when the merged context has a different dispatcher.
        produceInto = super.collect(collector, continuation);
        if (produceInto != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return produceInto;
    }

    @Override
    public final String toString() {
        return this.operator + " -> " + super.toString();
    }
}
