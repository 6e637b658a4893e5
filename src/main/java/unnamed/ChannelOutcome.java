package unnamed;

/**
 * The outcome of a channel operation: the value sent, or a ChannelClosed.
 */
public final class ChannelOutcome {
    public final Object holder;

    public ChannelOutcome(Object holder) {
        this.holder = holder;
    }

    public boolean isClosed() {
        return holder instanceof ChannelClosed;
    }

    @Override
    public String toString() {
        return holder instanceof ChannelClosed ? holder.toString() : "Value(" + holder + ")";
    }
}
