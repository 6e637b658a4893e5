package unnamed;

/**
 * An event sent on a channel to its collector.
 */
public final class ChannelEvent {
}
