package unnamed;

/**
 * Flow whose values are produced into a scope, with the context, buffer capacity and overflow
 * policy it was given. Collecting without a buffer sends each value straight downstream.
 */
public abstract class ChannelFlow implements BufferedFlow, ChannelFlowOp {
    public final CoroutineContextElement context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(CoroutineContextElement context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract Object collectTo(ProducerScope scope, Continuation continuation);

    public abstract BufferedFlow create(CoroutineContextElement context, int capacity, OverflowPolicy onBufferOverflow);

    public Object collect(FlowCollector collector, Continuation continuation) {
        return collectTo(new ProducerScope(collector), continuation);
    }

    /** Continuations in this code base all implement Continuation. */
    @Override
    public Object collect(Emitter collector, Continuation2 continuation) {
        return collect(collector instanceof FlowCollector ? (FlowCollector) collector : collector::emit, (Continuation) continuation);
    }

    @Override
    public String toString() {
        StringBuilder props = new StringBuilder();
        if (context != EmptyContext.INSTANCE) {
            props.append("context=").append(context).append(", ");
        }
        if (capacity != -3) {
            props.append("capacity=").append(capacity).append(", ");
        }
        if (onBufferOverflow != OverflowPolicy.SUSPEND) {
            props.append("onBufferOverflow=").append(onBufferOverflow).append(", ");
        }
        int end = Math.max(0, props.length() - 2);
        return getClass().getSimpleName() + "[" + props.substring(0, end) + "]";
    }
}
