package unnamed;

/**
 * Flow that a channel flow operator can take as its upstream.
 */
public interface ChannelFlowOp extends Flow {
}
