package unnamed;

/**
 * Channel flow with its context, buffer capacity and overflow policy: b produces into a
 * channel, d makes a copy with other settings.
 */
public abstract class ChannelFlowBase {
    public final FlowCoroutineContext a;
    public final int capacity;
    public final BufferOverflowMode c;

    public ChannelFlowBase(FlowCoroutineContext context, int capacity, BufferOverflowMode onBufferOverflow) {
        this.a = context;
        this.capacity = capacity;
        this.c = onBufferOverflow;
    }

    public abstract Object b(SendChannel scope, FlowBlockContinuation completion);

    public abstract ChannelFlowBase d(FlowCoroutineContext context, int capacity, BufferOverflowMode onBufferOverflow);

    @Override
    public String toString() {
        StringBuilder props = new StringBuilder();
        if (a != null && a != (Object) EmptyContext.INSTANCE) {
            props.append("context=").append(a).append(", ");
        }
        if (capacity != -3) {
            props.append("capacity=").append(capacity).append(", ");
        }
        if (c != BufferOverflowMode.SUSPEND) {
            props.append("onBufferOverflow=").append(c).append(", ");
        }
        int end = Math.max(0, props.length() - 2);
        return getClass().getSimpleName() + "[" + props.substring(0, end) + "]";
    }
}
