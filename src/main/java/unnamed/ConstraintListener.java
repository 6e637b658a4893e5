package unnamed;

/**
 * A constraint filter's listener: the filter, and the channel its states are sent to.
 */
public final class ConstraintListener {
    public final ConstraintFilter filter;
    public final ChannelScope channel;

    public ConstraintListener(ConstraintFilter filter, ChannelScope channel) {
        this.filter = filter;
        this.channel = channel;
    }
}
