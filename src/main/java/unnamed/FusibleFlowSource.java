package unnamed;

/**
 * Flow that merges a buffer request into itself instead of adding a channel.
 */
public interface FusibleFlowSource {
    ChannelFlowOp buffer(CoroutineContextElement context, int capacity, OverflowStrategy overflow);
}
