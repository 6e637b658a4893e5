package unnamed;

/**
 * Buffering of state flows: a buffer request becomes a channel flow over the state flow.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static ChannelFlowOp fuse(FusibleFlowSource flow, CoroutineContextElement context, int capacity, OverflowStrategy overflow) {
        return new ProducerCollector(EmitFunctionReference.EMIT_FUNCTION, (ChannelFlowOp) flow, context, capacity,
                OverflowPolicy.valueOf(overflow.name()));
    }
}
