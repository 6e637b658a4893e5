package unnamed;

/**
 * The outcome of a send to a closed channel, with the reason it closed.
 */
public final class ChannelClosed {
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
