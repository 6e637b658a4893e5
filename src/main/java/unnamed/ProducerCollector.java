/*
 * A flow stage that, when collected, runs a ProduceLambda inside a new coroutine scope to emit
 * into the downstream emitter, and carries `invoker` along.
 */
package unnamed;

public final class ProducerCollector extends ChannelFlowTransform {
    public final FunctionInvoker invoker;

    public ProducerCollector(FunctionInvoker functionInvoker, Flow flowOp, CoroutineContextElement coroutineContextElement, int i, OverflowPolicy overflowPolicy) {
        super(flowOp, coroutineContextElement, i, overflowPolicy);
        this.invoker = functionInvoker;
    }

    @Override
    public final BufferedFlow create(CoroutineContextElement coroutineContextElement, int i, OverflowPolicy overflowPolicy) {
        // Rebuilds the stage with the same invoker and upstream operator but with the new context,
        // capacity and overflow policy.
        return new ProducerCollector(this.invoker, this.operator, coroutineContextElement, i, overflowPolicy);
    }

    @Override
    public final Object produceInto(Emitter emitter, CoroutineContinuation continuation) {
        Object result = CoroutineScopeFactory.coroutineScope(new ProduceLambda(this, emitter, null), continuation);
        // Passes the suspension marker through; any other result completes with Unit.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }
}
